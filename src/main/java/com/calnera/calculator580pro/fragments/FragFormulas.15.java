package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;
import com.calnera.calculator580pro.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the formula sheets for this fragment. Each ItemFormulas takes a caption, an image file
 * name and a lowercase string holding the topic's words in several languages. The caption is
 * either getTextInFormulas with a key and its English wording, or "" for a sheet with no caption.
 */
public class FragFormulas extends AdsBaseFragment {


    /**
     * The integration images run 7Slide01 to 7Slide08 in this order: indefinite 01, partial
     * fractions 02, roots 03, trigonometric 04, transformations 05, definite 06, applications 07
     * and 08. Renaming an image file means changing its string here. Every method builds and
     * returns a new list, so a caller may change it without touching later calls.
     */
    private List<ItemFormulas> applications() {
        List<ItemFormulas> list = new ArrayList<>();
        // These word strings are joined at compile time. Each piece must keep its leading or
        // trailing space, or the last word of one piece runs into the first word of the next.
        list.add(new ItemFormulas(getTextInFormulas("surface_area_created_by_y_fx", "- surface area created by y=f(x)"),
                "7Slide07.png",
                " integration applications - surface area created by y=f(x) anwendung oberfläche bildet sich aus " +
                "integracion aplicaciones superficie creada por l'integration aire la definie par integracija " +
                "alkalmazasok az függveny görbeje altal hatarolt sikidom területe 統合 アプリケーション y=f(x)よりの表面積を計算せよ " +
                "integraçao aplicaçoes area superficie criada интеграция применение площадь поверхности, образованной " +
                "у= bütünleşme uygulamalar tarafından oluşturulan yüzey alanı tich phan tinh dien tich mat phang tao boi"
        ));
        list.add(new ItemFormulas(getTextInFormulas("volume_of_a_solid_created_by_yfx_rotated_around_axis",
                "- volume of a solid created by y=f(x) rotated around axis:"),
                "7Slide08.png",
                " integration applications - volume of solid created by y=f(x) rotated around axis: anwendung " +
                        "volumen eines roationskörpers aus y=f(x): integracion aplicaciones de solido creado por que sobre eje l'integration" +
                        " d'un solide revolution definie par rotation autour l'axe integracija alkalmazasok függveny tengely körüli forgatasaval " +
                        "keletkezett forgastest terfogata: 統合 アプリケーション 軸の周りに回転するy=f(x)により固体の体積を計算せよ " +
                        "integraçao aplicaçoes criado girada em torno eixo интеграция применение объем тела, образованного вращением у= " +
                        "вокруг оси: bütünleşme uygulamalar tarafından oluşturulan bir hacmin (:) ekseni etrafında döndürülmesi tich phan tinh the tich khoi tron xoay tao boi quanh truc\n"
                                ));

        return list;
    }

    private List<ItemFormulas> definite_integrals() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "7Slide06.png",
                " integration definite integrals bestimmte integrale integracion integrales definidas l'integration " +
                        "integrales definies integracija hatarozott integralok 統合 定積分 integraçao integrais definidos интеграция определенные" +
                        " интегралы bütünleşme belirli i\u0307ntegraller tich phan tich xac dinh\n"
        ));

        return list;
    }

    private List<ItemFormulas> transformations() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "7Slide05.png",
                " integration transformations integracion transformaciones l'integration integracija transzformaciok 統合 変換 integraçao transformaçao интеграция преобразования " +
                        "bütünleşme dönüştürmeler tich phan doi ham\n"
        ));

        return list;
    }

    private List<ItemFormulas> integrals_involving_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "7Slide04.png",
                "integration integrals involving trigonometric functions integrale mit trigonometrischen funktionen " +
                        "integracion integrales que involucran funciones trigonometricas l'integration integrales impliquant " +
                        "des fonctions trigonometriques integracija trigonometrikus függvenyeket tartalmazo integralok 統合 " +
                        "三角関数を含む積分 integraçao integrais envolvendo funçoes интеграция интегралы, включающие тригонометрические корни " +
                        "bütünleşme fonksiyonlar içeren integraller tich phan tich ham luong giac"
        ));

        return list;
    }


    private List<ItemFormulas> integrals_involving_roots() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "7Slide03.png",
                "integration integrals involving roots integrale mit wurzeln integracion integrales que involucran " +
                        "raices l'integration integrales impliquant des racines integracija gyökvonast tartalmazo integralok " +
                        "統合 根を含む積分 integraçao integrais envolvendo raizes интеграция интегралы, включающие корни " +
                        "bütünleşme köklü i\u0307fadelerin i\u0307ntegrali tich phan tich ham"


        ));

        return list;
    }

    private List<ItemFormulas> integrals_by_partial_fractions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "7Slide02.png",
                "integration integrals by partial fractions integrale durch partielle fraktionen integracion integrales " +
                        "por fracciones parciales l'integration integrales de partielles integracija integralas parcialis " +
                        "törtekre bontassal 統合 部分分数によって積分 integraçao integrais fraçoes parciais интеграция " +
                        "интегралы с простейшими дробями bütünleşme kesirli i\u0307fadelerin i\u0307ntegrali tich phan tich ham huu"
        ));

        return list;
    }

    /**
     * This caption defines the c and k used on the 7Slide01 image. That is why it is one of the
     * few integration sheets that has a caption.
     */
    private List<ItemFormulas> indefinite_integrals() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                getTextInFormulas("c_arbitrary_constant_k_constant", "c: arbitrary constant, k: constant"),
                "7Slide01.png",
                "integration indefinite integrals c: arbitrary constant, k: unbestimmte integrale c: beliebige konstante, " +
                        "integracion integrales indefinidas constante arbitraria l'integration integrales indefinies arbitraire, " +
                        "integracija hatarozatlan integralok tetszőleges konstans, allando 統合 不定積分 c：任意の定数、k ：定数 " +
                        "integraçao integrais indefinidos arbitraria, интеграция неопределенные интегралы произвольная постоянная, " +
                        "bütünleşme belirsiz i\u0307ntegraller keyfi sabit tich phan tich khong xac dinh hang so tuy y"
        ));

        return list;
    }

    // Đạo hàm
    private List<ItemSonFormulas> getListDaoHam() {
        // The derivative section lists limit, derivative and differentiation in this add order.
        // Their images 6Slide01 to 6Slide04 follow the same order. Each sub-list is built right
        // away by calling its method while this list is filled.
        List<ItemSonFormulas> list = new ArrayList<>();
//        - Giới hạn
        list.add(new ItemSonFormulas(
                getTextInFormulas("limit", "Limit"),
                limit()
        ));
//        - Đạo hàm
        list.add(new ItemSonFormulas(
                getTextInFormulas("derivative", "Derivative"),
                derivative()
        ));
//        - Vi phân
        list.add(new ItemSonFormulas(
                getTextInFormulas("differentiation", "Differentiation"),
                differentiation()
        ));

        return list;
    }

    private List<ItemFormulas> differentiation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "6Slide04.png",
                " derivative differentiation differenzierung derivativo diferenciacion derive differenciation derivacija derivalt diferencialas " +
                        "デリバティブ 分化 derivado diferenciaçao производный дифференцирование türev alma dao ham vi phan\n"
        ));

        return list;
    }

    private List<ItemFormulas> derivative() {
        List<ItemFormulas> list = new ArrayList<>();
        // Hàm số
        String u_derivativ = getTextInFormulas("c_constant_u_v_w_functions_of_x",
                "C: constant; u, v, w: functions of x");
        // The "C: constant; u, v, w" caption goes only on the first derivative image. 6Slide03
        // gets an empty caption.
        list.add(new ItemFormulas(u_derivativ,
                "6Slide02.png",
                " derivative c: constant; u, v, w: functions of x derivaten konstante, funktionen von derivativo " +
                        "derivada constante; funciones derive derivee fonctions derivacija derivalt differencialszamitas allando; " +
                        "függvenyei デリバティブ 微分法 c：定数、 u、v、w xの関数 derivado derivada funçoes производный производная " +
                        "постоянная, функции türev sabit; x'in fonksiyonları dao ham hang so; cua\n"
        ));
        // Both derivative sheets carry the same base words. Only the first one adds the constant
        // and function-of-x words.
        list.add(new ItemFormulas(
                "",
                "6Slide03.png",
                " derivative derivaten derivativo derivada derive derivee " +
                        "derivacija derivalt differencialszamitas デリバティブ 微分法 derivado derivada производный производная türev dao ham\n"));


        return list;
    }

    private List<ItemFormulas> limit() {
        List<ItemFormulas> list = new ArrayList<>();
        // Limit spans two images, 6Slide01.png and 6Slide01_2.png. All of its words sit on this
        // first entry.
        list.add(new ItemFormulas(
                "",
                "6Slide01.png",
                " derivative limit grenzwert (limes) derivativo limite derive limite derivacija derivalt hatarertek " +
                        "デリバティブ を制限 derivado производный предел türev dao ham gioi han\n"
        ));
        // The second limit image has no caption. Its word text is a single space, so it adds no
        // words of its own.
        list.add(new ItemFormulas("", "6Slide01_2.png", " "));

        return list;
    }


    // Hình học giải tích

    private List<ItemSonFormulas> getListHinhHocGiaiTich() {
        // Builds every analytic geometry sub-list eagerly, in the order added below. Each call to
        // this method calls all seventeen section builders again.
        List<ItemSonFormulas> list = new ArrayList<>();
//        - Điểm
        list.add(new ItemSonFormulas(
                getTextInFormulas("points", "Points"),
                points()
        ));

//        - Tam giác

        list.add(new ItemSonFormulas(
                getTextInFormulas("triangle", "Triangle"),
                triangle()
        ));

//        - Đường thẳng
        list.add(new ItemSonFormulas(
                getTextInFormulas("equation_of_line", "Equation of line"),
                equation_of_line()
        ));

//        - Đường tròn
        list.add(new ItemSonFormulas(
                getTextInFormulas("equation_of_circle", "Equation of circle"),
                equation_of_circle()
        ));

//        - Ellipse
        list.add(new ItemSonFormulas(
                getTextInFormulas("ellipse", "Ellipse"),
                ellipse()
        ));

//        - Hyperbola
        list.add(new ItemSonFormulas(
                getTextInFormulas("hyperbola", "Hyperbola"),
                hyperbola()
        ));

//        - Parabola
        list.add(new ItemSonFormulas(
                getTextInFormulas("parabola", "Parabola"),
                parabola()
        ));

//        - Đường thẳng
        list.add(new ItemSonFormulas(
                getTextInFormulas("line", "Line"),
                line()
        ));

//        - Phương trình đt đi qua a, b
        list.add(new ItemSonFormulas(
                getTextInFormulas("equation_of_line_joining_two_points_a_b", "Equation of line joining two points a, b"),
                equation_of_line_joining_two_points_a_b()
        ));

//        - Mặt phẳng
        list.add(new ItemSonFormulas(
                getTextInFormulas("plane", "Plane"),
                plane()
        ));

//        - Pt mặt cầu tâm m bán kính r
        list.add(new ItemSonFormulas(
                getTextInFormulas("equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates",
                        "Equation of sphere center at m and radius r in rectangular coordinates"),
                equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates()
        ));

//        - Pt ellipsoit tâm m bán trục a, b, c
        list.add(new ItemSonFormulas(
                getTextInFormulas("equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c",
                        "Equation of ellipsoid with center m and semi-axes a, b, c"),
                equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c()
        ));

//        - Pt trụ ellip có trục nằm trên oz
        list.add(new ItemSonFormulas(
                getTextInFormulas("elliptic_cylinder_with_axis_as_z_axis", "Elliptic cylinder with axis as z axis"),
                elliptic_cylinder_with_axis_as_z_axis()
        ));
//        - nón ellip
        list.add(new ItemSonFormulas(
                getTextInFormulas("elliptic_cone_with_axis_as_z_axis", "Elliptic cone with axis as z axis"),
                elliptic_cone_with_axis_as_z_axis()
        ));
//        - hyperboloid of one sheet
        list.add(new ItemSonFormulas(
                getTextInFormulas("hyperboloid_of_one_sheet", "Hyperboloid of one sheet"),
                hyperboloid_of_one_sheet()
        ));
//        - hyperboloid of two sheets
        list.add(new ItemSonFormulas(
                getTextInFormulas("hyperboloid_of_two_sheets", "Hyperboloid of two sheets"),
                hyperboloid_of_two_sheets()
        ));
//        - elliptic paraboloid
        list.add(new ItemSonFormulas(
                getTextInFormulas("elliptic_paraboloid", "Elliptic paraboloid"),
                elliptic_paraboloid()
        ));
//        - hyperbolic paraboloid
        list.add(new ItemSonFormulas(
                getTextInFormulas("hyperbolic_paraboloid", "Hyperbolic paraboloid"),
                hyperbolic_paraboloid()
        ));






        return list;
    }

    /**
     * The solids at the end use 5Slide24 to 5Slide27: one sheet, two sheets, elliptic paraboloid,
     * hyperbolic paraboloid. This matches their add order in getListHinhHocGiaiTich.
     */
    private List<ItemFormulas> hyperbolic_paraboloid() {
        List<ItemFormulas> list = new ArrayList<>();
        // "analiti" and "čka" are split mid-word with no space, so the two pieces join into a
        // single word. Keep that join when re-wrapping this line.
        list.add(new ItemFormulas("", "5Slide27.png", " analytic geometry hyperbolic paraboloid analytische geometrie hyperbolischer paraboloid geometria analitica paraboloide hiperbolico analytique le paraboloïde hyperbolique analiti" +
                "čka geometrija analitikus geometria hiperbolikus 解析幾何学 双曲放物面 paraboloide аналитическая геометрия гиперболический параболоид paraboloit hinh hoc giai tich mat"));
        return list;
    }

    private List<ItemFormulas> elliptic_paraboloid() {
        List<ItemFormulas> list = new ArrayList<>();
        // The same mid-word split of "analitička" appears here and must stay without a space.
        list.add(new ItemFormulas("", "5Slide26.png",
                " analytic geometry elliptic paraboloid analytische geometrie elliptischer paraboloid geometria " +
                        "analitica paraboloide eliptico analytique le paraboloïde elliptique analiti" +
                        "čka geometrija analitikus geometria elliptikus 解析幾何学 楕円放物面 paraboloide аналитическая геометрия " +
                        "эллиптический параболоид eliptik paraboloit hinh hoc giai tich mat"));
        return list;
    }

    private List<ItemFormulas> hyperboloid_of_two_sheets() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "5Slide25.png",
                "analytic geometry hyperboloid of two sheets analytische geometrie mit zwei flächen geometria analitica hiperboloide dos hojas " +
                        "analytique l'hyperboloïde deux nappes analiti" +
                        "čka geometrija analitikus geometria ketköpenyű 解析幾何学 二葉双曲面 hiperboloide duas folhas " +
                        "аналитическая геометрия двуполостный гиперболоид i\u0307ki yapraklı hiperboloit hinh hoc giai tich mat hai tang"));
        return list;
    }

    private List<ItemFormulas> hyperboloid_of_one_sheet() {
        List<ItemFormulas> list = new ArrayList<>();
        // Same split word as the other solids. Only this sheet's text uses a plain "bir" without
        // the combining mark.
        list.add(new ItemFormulas("", "5Slide24.png",
                " analytic geometry hyperboloid of one sheet analytische geometrie mit einer fläche geometria " +
                        "analitica hiperboloide una hoja analytique l'hyperboloïde une nappe analiti" +
                        "čka geometrija analitikus geometria egyköpenyű 解析幾何学 一葉双曲面 hiperboloide uma folha аналитическая " +
                        "геометрия однополостный гиперболоид bir yapraklı hiperboloit hinh hoc giai tich mat mot tang"));
        return list;
    }

}
