package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;
import com.calnera.calculator580pro.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds a new list on every call, so a caller can change the list it gets without
 * affecting other callers.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * Analytic-geometry point formulas. These entries use the four-argument form, which adds a
     * title from getTextInFormulas and a formula string between the image name and the search
     * words. The equation topics below use an empty title and no formula.
     */
    private List<ItemFormulas> points() {
        List<ItemFormulas> list = new ArrayList<>();
        // The third argument packs the formula. The expression comes first, then names separated
        // by "_". Here the list gives d first, then the four coordinate symbols, written with the
        // same marker characters as in the expression. The fourth argument holds the search words.
        // Every concatenated piece starts with a space so that words from neighbouring pieces do
        // not run together.
        list.add(new ItemFormulas(getTextInFormulas("distance_between_two_points_a_and_b", "- distance between two points a and b"),
                "5Slide01.png",
                "\u2ab1(x\u22722\u2273-x\u22721\u2273)\u2ab52\u2ab6+(y\u22722\u2273-y\u22721\u2273)\u2ab52\u2ab6\u2ab2_d_x\u22722\u2273_x\u22721\u2273_y\u22722\u2273_y\u22721\u2273",
                "  hinh hoc giai tich diem - khoang cach giua 2 diem a va b"
                        + " analytic geometry points distance between two points"
                        + " and analytische geometrie punkte -\u00a0 abstand zwischen zwei punkten"
                        + " und geometria analitica puntos distancia entre dos geometrie"
                        + " analytique distance deux analitička geometrija analitikus geometria"
                        + " pontok ket es pont közötti tavolsag"
                        + " 解析幾何学 点 二つの点aとbの間の距離 geometria pontos distancia dois pontos"
                        + " аналитическая геометрия точки расстояние между двумя точками в"
                        + " noktalar ve noktaları arasındaki mesafe"
        ));

        // Same layout as the entry above, with one point. The names after the expression are d,
        // then x and y.
        list.add(new ItemFormulas(getTextInFormulas("distance_between_point_a_and_origin", "- distance between point a and origin:"),
                "5Slide01_2.png",
                "\u2ab1x\u2ab52\u2ab6+y\u2ab52\u2ab6\u2ab2_d_x_y",
                 " analytic geometry points - distance between point and origin:"
                        + " analytische geometrie punkte abstand zwischen und dem ursprung:"
                        + " geometria analitica puntos la distancia entre el origen analytique"
                        + " distance le l'origine analitička geometrija analitikus geometria pontok"
                        + " az pont es az origo tavolsaga: 解析幾何学 点 点aと原点の間の距離："
                        + " pontos distancia ponto origem: аналитическая геометрия точки расстояние"
                        + " между точкой началом координат noktalar noktası ve çıkış arasındaki mesafe"
                        + " hinh hoc giai tich diem khoang cach giua diem va goc toa do"

        ));
        return list;
    }

    // Topics for equations, inequations, function graphs and graph transformations
    private List<ItemSonFormulas> getListPhuongTrinh(){
        // Blank lines split the list into three groups: equations and inequations, basic function
        // graphs, then graph transformations. Each title key equals the name of the method that
        // supplies its items, so keep the key and the method name paired when adding a topic.
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("linear_equation", "Linear equation"), linear_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("system_of_two_linear_equations", "System of two linear equations"), system_of_two_linear_equations()));
        list.add(new ItemSonFormulas(getTextInFormulas("quadratic_equation", "Quadratic equation"), quadratic_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("cubic_equation", "Cubic equation"), cubic_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("exponential_equation", "Exponential_equation "), exponential_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("logarithmic_equation", "Logarithmic equation"), logarithmic_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("trigonometric_equation", "Trigonometric equation"), trigonometric_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("linear_inequation", "Linear inequation"), linear_inequation()));
        list.add(new ItemSonFormulas(getTextInFormulas("quadratic_inequation", "quadratic inequation"), quadratic_inequation()));
        list.add(new ItemSonFormulas(getTextInFormulas("exponential_inequation", "Exponential inequation"), exponential_inequation()));
        list.add(new ItemSonFormulas(getTextInFormulas("logarithmic_inequation", "Logarithmic inequation"), logarithmic_inequation()));
        list.add(new ItemSonFormulas(getTextInFormulas("trigonometric_inequations", "Trigonometric inequations"), trigonometric_inequations()));

        // Function-graph topics. Their images are 10Slide01 to 10Slide08, in this order.
        list.add(new ItemSonFormulas(getTextInFormulas("constant", "Constant"), constant()));
        list.add(new ItemSonFormulas(getTextInFormulas("absolute", "Absolute"), absolute()));
        list.add(new ItemSonFormulas(getTextInFormulas("square_root", "Square Root"), square_root()));
        list.add(new ItemSonFormulas(getTextInFormulas("parabolic", "Parabolic"), parabolic()));
        list.add(new ItemSonFormulas(getTextInFormulas("cubic", "Cubic"), cubic()));
        list.add(new ItemSonFormulas(getTextInFormulas("reciprocal", "Reciprocal"), reciprocal()));
        list.add(new ItemSonFormulas(getTextInFormulas("sec", "Sec"), sec()));
        list.add(new ItemSonFormulas(getTextInFormulas("csc", "Csc"), csc()));

        // The transformation topics continue the same numbering, 10Slide09 to 10Slide12.
        list.add(new ItemSonFormulas(getTextInFormulas("horizontal_shifting", "Horizontal Shifting"), horizontal_shifting()));
        list.add(new ItemSonFormulas(getTextInFormulas("vertical_shifting", "Vertical Shifting"), vertical_shifting()));
        list.add(new ItemSonFormulas(getTextInFormulas("reflection", "Reflection"), reflection()));
        list.add(new ItemSonFormulas(getTextInFormulas("stretching", "Stretching"), stretching()));

        return list;

    }


    /**
     * The topic methods are declared in the reverse of their order in getListPhuongTrinh. Each
     * single-slide topic passes an empty title, an image name and a run of search words.
     */
    private List<ItemFormulas> stretching() {
        List<ItemFormulas> list = new ArrayList<>();
        // The image name is the only link to the picture. Renaming the file means changing this
        // string. The 10Slide files run 01 to 12, from constant up to stretching.
        list.add(new ItemFormulas("", "10Slide12.png",
                "stretching dehnung extension \u06a9\u0634\u0634 etirage nyujtas dilataçao / compressao p\u0430\u0441\u0442\u044f\u0433\u0438\u0432\u0430\u043d\u0438\u0435 esnetme co gian do thi "));
        return list;
    }

    private List<ItemFormulas> reflection() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide11.png",
                " equations reflection gleichungen reflexion ecuaciones jednadžebe egyenletek tükrözes 方程式 鏡映 "
                       + "equaçoes reflexao уравнения отражение denklemler yansıma phuong trinh dao doi xung"));
        return list;
    }

    private List<ItemFormulas> vertical_shifting() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide10.png",
                " equations vertical shifting gleichungen vertikale verschiebung ecuaciones movimiento deplacement vertical jednadžebe egyenletek függőleges eltolas 方程式 垂直移動 equaçoes deslocamento уравнения вертикальное перемещение denklemler dikey kaydırma phuong trinh dich chuyen doc\n"));
        return list;
    }

    private List<ItemFormulas> horizontal_shifting() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide09.png",
                " equations horizontal shifting gleichungen horizontale verschiebung ecuaciones movimiento deplacement horizontal jednadžebe egyenletek vizszintes eltolas 方程式 水平移動 equaçoes deslocamento уравнения горизонтальный сдвиг denklemler yatay kaydırma phuong trinh dich chuyen ngang\n"));
        return list;
    }

    private List<ItemFormulas> csc() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide08.png",
                " equations csc gleichungen cosec ecuaciones jednadžebe egyenletek 方程式 equaçoes уравнения (косеканс) denklemler phuong trinh"));
        return list;
    }

    private List<ItemFormulas> sec() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide07.png",
                "equations sec gleichungen ecuaciones jednadžebe egyenletek 方程式 equaçoes уравнения (секанс) denklemler phuong trinh"));
        return list;
    }

    private List<ItemFormulas> reciprocal() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide06.png",
                " equations reciprocal gleichungen reziprok ecuaciones reciproco reciproque jednadžebe egyenletek inverz 方程式 逆数 equaçoes уравнения обратное число denklemler resiprokal phuong trinh nghich dao"));
        return list;
    }

    private List<ItemFormulas> cubic() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide05.png",
                " equations cubic gleichungen kubisch ecuaciones cubica cubique jednadžebe egyenletek harmadfoku 方程式 立方数 equaçoes уравнения кубический denklemler kübik phuong trinh mu bac"));
        return list;
    }

    private List<ItemFormulas> parabolic() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide04.png",
                " equations parabolic gleichungen ecuaciones parabolica fonction parabolique jednadžebe egyenletek parabola 方程式 自乗 equaçoes уравнения параболический denklemler parabolik phuong trinh mu bac hai"));
        return list;
    }

    private List<ItemFormulas> square_root() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide03.png",
                "equations square root gleichungen quadratwurzel ecuaciones raiz cuadrada racine carree jednadžebe egyenletek negyzetgyök 方程式 平方根 equaçoes quadrada уравнения квадратный корень denklemler karekök phuong trinh can bac hai"));
        return list;
    }

    private List<ItemFormulas> absolute() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide02.png",
                " equations absolute gleichungen ecuaciones valor absoluto valeur absolue jednadžebe egyenletek abszolut 方程式 絶対値 equaçoes modulo уравнения абсолютная величина denklemler mutlak değer phuong trinh tri tuyet doi"));
        return list;
    }

    private List<ItemFormulas> constant() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide01.png",
                " equations constant gleichungen konstante ecuaciones constante jednadžebe egyenletek konstans 方程式 定数 equaçoes уравнения постоянная denklemler sabit phuong trinh hang so"));
        return list;
    }

    private List<ItemFormulas> trigonometric_inequations() {
        List<ItemFormulas> list = new ArrayList<>();
        // Some slide names end in "en" (04, 06, 08 and 11 of the 4Slide set) and others do not.
        // Each string must match its file name exactly.
        list.add(new ItemFormulas("", "4Slide11en.png",
                "equations trigonometric inequations gleichungen trigonometrische ungleichungen ecuaciones inecuacion trigonometricas inequation trigonometrique jednadžebe egyenletek trigonometrikus egyenlőtlensegek 方程式 三角不等式 equaçoes inequaçao уравнения тригонометрические неравенства denklemler eşitsizlikler phuong trinh bat phuong luong giac"));
        return list;
    }

    private List<ItemFormulas> logarithmic_inequation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide10.png",
                "equations logarithmic inequation gleichungen logarithmische ungleichungen ecuaciones inecuacion logaritmica inequation logarithmique jednadžebe egyenletek logaritmikus egyenlőtlenseg 方程式 対数不等式 equaçoes inequaçao уравнения логарифмическое неравенство denklemler eşitsizlik phuong trinh bat phuong"));
        return list;
    }

    private List<ItemFormulas> exponential_inequation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide09.png",
                "equations exponential inequation gleichungen exponentielle ungleichungen ecuaciones inecuacion exponencial inequation exponentielle jednadžebe egyenletek exponencialis egyenlőtlenseg 方程式 指数関数的不等式 equaçoes inequaçao уравнения экспоненциальная неравенство denklemler üstel eşitsizlik phuong trinh bat phuong mu"));
        return list;
    }

    private List<ItemFormulas> quadratic_inequation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide08en.png",
                " equations quadratic inequation gleichungen quadratische ungleichungen ecuaciones inecuacion cuadratica inequation quadratique jednadžebe egyenletek masodfoku egyenlőtlenseg 方程式 二次不等式 equaçoes inequaçao quadratica уравнения квадратное неравенство denklemler kuadratik eşitsizlik phuong trinh bat phuong bac hai"));
        return list;
    }

    private List<ItemFormulas> linear_inequation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide07.png",
                "equations linear inequation gleichungen ungleichungen ecuaciones inecuacion lineal inequation lineaire jednadžebe egyenletek linearis egyenlőtlenseg 方程式 一次不等式 equaçoes inequaçao linear уравнения линейное неравенство denklemler lineer eşitsizlik phuong trinh bat phuong bac nhat"));
        return list;
    }

    /**
     * One slide followed by four graphs. Each graph is its own item, kept in list order.
     */
    private List<ItemFormulas> trigonometric_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide06en.png",
                " equations trigonometric equation gleichungen 3. trigonometrische gleichungen ecuaciones ecuacion trigonometrica trigonometrique jednadžebe egyenletek trigonometrikus egyenlet 方程式 三角方程式 equaçoes equaçao уравнения тригонометрические denklemler phuong trinh phuong luong giac"));
        // The graph items carry a single space as their search text. The search words for this
        // topic therefore sit only on the first item.
        list.add(new ItemFormulas("", "4Graph06a.png"," "));
        list.add(new ItemFormulas("", "4Graph06b.png"," "));
        list.add(new ItemFormulas("", "4Graph06c.png"," "));
        list.add(new ItemFormulas("", "4Graph06d.png"," "));
        return list;
    }

    private List<ItemFormulas> logarithmic_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide05.png",
                "equations logarithmic equation gleichungen logarithmische gleichungen ecuaciones ecuacion logaritmica logarithmique jednadžebe egyenletek logaritmikus egyenlet 方程式 対数方程式 equaçoes equaçao уравнения логарифмические denklemler phuong trinh phuong"));
        return list;
    }

    private List<ItemFormulas> exponential_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide04en.png",
                "equations exponential_equation gleichungen exponentialfunktion ecuaciones ecuacion exponencial exponentielle jednadžebe egyenletek exponencialis egyenlet 方程式 指数方程式 equaçoes equaçao уравнения показательное уравнение denklemler üstel phuong trinh phuong mu\n"));
        // This follow-on graph also has only a space as its search text. The topic's search words
        // stay on the slide above.
        list.add(new ItemFormulas("", "4Graph04.png"," "));
        return list;
    }



}
