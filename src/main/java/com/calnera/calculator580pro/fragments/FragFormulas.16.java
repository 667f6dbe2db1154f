package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Each private method below builds a new ArrayList of ItemFormulas for one topic and keeps no
 * reference to it. A caller can change the returned list without affecting later calls. Items come
 * back in the order they were added.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * This is a single-item topic. The first argument is an empty string rather than a
     * getTextInFormulas result. The multi-item topics further down give each entry its own label.
     */
    private List<ItemFormulas> elliptic_cone_with_axis_as_z_axis() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        ItemFormulas itemTemp = new ItemFormulas("",
                "5Slide23.png",
                ""
                        + " analytic geometry elliptic cone with axis as z"
                        + " analytische geometrie slliptischer kegel um die achse"
                        + " geometria analitica cono eliptico"
                        + " analytique le elliptique avec l'axe"
                        + " analiti\u010dka geometrija analitikus geometria elliptikus kup, tengely tengelyen"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u9310\u9762"
                        + " cone tem por eixo"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u044d\u043b\u043b\u0438\u043f\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043a\u043e\u043d\u0443\u0441"
                        + " \u043e\u0441\u044c\u044e, \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u044e\u0449\u0435\u0439"
                        + " ekseni z"
                        + " ekseni olan eliptik koni"
                        + " hinh hoc giai tich"
                        + " mat non truc"
        );
        itemFormulas.add(itemTemp);
        return itemFormulas;
    }

    /**
     * This has the same shape as the cone entry above. Only the image name and the keyword text
     * differ.
     */
    private List<ItemFormulas> elliptic_cylinder_with_axis_as_z_axis() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The first keyword piece has no leading space. That is fine because it follows the empty
        // string.
        ItemFormulas itemTemp = new ItemFormulas("",
                "5Slide22.png",
                ""
                        + "analytic geometry elliptic cylinder with axis as z"
                        + " analytische geometrie elliptischer zylinder um die achse"
                        + " geometria analitica cilindro eliptico"
                        + " analytique le cylindre elliptique avec l'axe"
                        + " analiti\u010dka geometrija analitikus geometria elliptikus henger, tengely tengelyen"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u6955\u5186\u67f1\u9762"
                        + " cilindro tem por eixo"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u044d\u043b\u043b\u0438\u043f\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0446\u0438\u043b\u0438\u043d\u0434\u0440"
                        + " \u043e\u0441\u044c\u044e, \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u044e\u0449\u0435\u0439"
                        + " ekseni z"
                        + " ekseni olan eliptik silindir"
                        + " hinh hoc giai tich"
                        + " mat tru truc"
        );
        itemFormulas.add(itemTemp);
        return itemFormulas;
    }

    /**
     * This is another single-item topic with the three-argument constructor and an empty first
     * argument.
     */
    private List<ItemFormulas> equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        ItemFormulas itemTemp = new ItemFormulas("",
                "5Slide21.png",
                ""
                        + "analytic geometry equation of ellipsoid with center and semi-axes a, b,"
                        + " analytische geometrie gleichung eines ellipsoides mit zentrum und halbachse"
                        + " geometria analitica ecuacion elipsoide con centro semiejes"
                        + " analytique d'un ellipso\u00efde avec centre les"
                        + " analiti\u010dka geometrija analitikus geometria m k\u00f6zeppontu feltengely\u0171 ellipszoid egyenlete"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u6955\u5186\u9762"
                        + " equa\u00e7ao do semi-eixos"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u044d\u043b\u043b\u0438\u043f\u0441\u043e\u0438\u0434\u0430"
                        + " \u0446\u0435\u043d\u0442\u0440\u043e\u043c \u043c \u043f\u043e\u043b\u0443\u043e\u0441\u044f\u043c\u0438"
                        + " merkezi a,b\u200b\u200b,c, yar\u0131 eksenleri ile denklemi"
                        + " hinh hoc giai tich"
                        + " phuong trinh mat tam va ban truc"
        );
        itemFormulas.add(itemTemp);
        return itemFormulas;
    }

    /**
     * This is the only single-item topic that passes four arguments. A formula string sits between
     * the image name and the keyword text. The formula is passed on unchanged, so its escaped
     * marker characters must stay exactly as written.
     */
    private List<ItemFormulas> equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The formula string is one literal, while the keyword text that follows is concatenated.
        // Moving a "+" piece across that boundary would change which argument it belongs to.
        ItemFormulas itemTemp = new ItemFormulas("",
                "5Slide20.png",
                "\u2ab1(x-x0)\u2ab52\u2ab6+(y-y0)\u2ab52\u2ab6+(z-z0)\u2ab52\u2ab6\u2ab2_R_x0_x_y0_y_z0_z",
                ""
                        + "  hinh hoc giai tich phuong trinh mat cau co tam tai va ban kinh"
                        + " analytic geometry equation of sphere center and radius in rectangular coordinates"
                        + " analytische geometrie gleichung einer kugel mit mittelpunkt und rechtwinkligen koordianten"
                        + " geometria analitica ecuacion del centro esfera radio coordenadas rectangulares"
                        + " geometrie analytique d'une sphere avec centre rayon coordonnees rectangulaires"
                        + " analiti\u010dka geometrija analitikus geometria m k\u00f6zeppontu es r sugaru g\u00f6mb egyenlete dereksz\u00f6g\u0171 koordinatarendszerben"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 m\u3068\u534a\u5f84r\u306e\u30b0\u30ed\u30fc\u30d6\u306e\u30c7\u30ab\u30eb\u30c8\u65b9\u7a0b\u5f0f"
                        + " geometria equa\u00e7ao raio em retangulares"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u0441\u0444\u0435\u0440\u044b \u0446\u0435\u043d\u0442\u0440\u043e\u043c"
                        + " \u043c \u0440\u0430\u0434\u0438\u0443\u0441\u043e\u043c \u043f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u044c\u043d\u044b\u0445"
                        + " \u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u0430\u0445"
                        + " k\u00fcre merkezi yar\u0131\u00e7ap r'nin dikd\u00f6rtgen koordinatlarla denklemi"
        );
        itemFormulas.add(itemTemp);
        return itemFormulas;
    }

    /**
     * This builds five entries in slide order 15 to 19. The two name variables are reused for
     * every entry, so both must be reassigned before each getTextInFormulas call. If one is
     * missed, that entry silently picks up the previous entry's value.
     */
    private List<ItemFormulas> plane() {
        String nameHorizon;
        String nameVertical;
        List<ItemFormulas> itemFormulas = new ArrayList<>();

        // The same pairing holds in every multi-item method: the first name is the snake_case form
        // of the second, and the second is the same words with a leading "- ". Keep the two in
        // step when adding or renaming an entry.
        nameVertical = "general_equation_of_a_plane";
        nameHorizon = "- general equation of a plane";
        // getTextInFormulas is called while the entry is built, so it reads the pair as set just
        // above.
        ItemFormulas itemTemp = new ItemFormulas(
                getTextInFormulas(nameVertical, nameHorizon),
                "5Slide15.png",
                ""
                        + "analytic geometry plane - general equation of plane"
                        + " analytische geometrie ebene allgemeine gleichung einer ebene"
                        + " geometria analitica plano ecuacion de"
                        + " analytique equation generale d'un"
                        + " analiti\u010dka geometrija analitikus geometria sik egy sik altalanos egyenlete"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u5e73\u9762 \u5e73\u9762\u306e\u4e00\u822c\u5f0f"
                        + " plano equa\u00e7ao geral um"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u044c\u00a0"
                        + " \u043e\u0431\u0449\u0435\u0435 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u0438"
                        + " d\u00fczlem bir d\u00fczlemin genel denklemi"
                        + " hinh hoc giai tich"
                        + " mat phang phuong trinh tong 1"
        );
        itemFormulas.add(itemTemp);

        // This follows the same pattern as the entry before. Both names are set first, then the
        // item is built and added.
        nameVertical = "equation_of_plane_passing_through_point_a_b_c";
        nameHorizon = "- equation of plane passing through point a, b, c";
        itemTemp = new ItemFormulas(
                getTextInFormulas(nameVertical, nameHorizon),
                "5Slide16.png",
                ""
                        + " analytic geometry plane - equation of plane passing through point a, b,"
                        + " analytische geometrie ebene gleichung einer ebene, durch die punkte a, b, c"
                        + " geometria analitica plano ecuacion del que pasa traves tres puntos c."
                        + " analytique equation d'un passant par les points"
                        + " analiti\u010dka geometrija analitikus geometria sik az pontokon atmen\u0151 sik egyenlete"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u5e73\u9762 \u5e73\u9762\u306e\u65b9\u7a0b\u5f0f\u306f a\u3001b\u3001c.\u4e09\u70b9\u3092\u901a\u308b"
                        + " plano equa\u00e7ao do pelos pontos"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u044c\u00a0"
                        + " \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u0438,"
                        + " \u043f\u0440\u043e\u0445\u043e\u0434\u044f\u0449\u0435\u0439 \u0447\u0435\u0440\u0435\u0437 \u0442\u043e\u0447\u043a\u0438"
                        + " d\u00fczlem a,b,c noktalar\u0131ndan ge\u00e7en d\u00fczlemin denklemi"
                        + " hinh hoc giai tich"
                        + " mat phang phuong trinh 3 diem"
        );
        itemFormulas.add(itemTemp);


        // This entry goes third, after the general and three-point forms, matching slide 17.
        nameVertical = "equation_of_plane_in_intercept_form";
        nameHorizon = "- equation of plane in intercept form";
        itemTemp = new ItemFormulas(
                getTextInFormulas(nameVertical, nameHorizon),
                "5Slide17.png",
                ""
                        + " analytic geometry plane - equation of plane in intercept form"
                        + " analytische geometrie ebene schnittebenen gleichung"
                        + " geometria analitica plano ecuacion del forma interseccion"
                        + " analytique equation du sous forme d'interception"
                        + " analiti\u010dka geometrija analitikus geometria sik sik egyenlete tengelymetszetes formaban"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u5e73\u9762 \u5e73\u9762\u306e\u5207\u7247\u65b9\u7a0b\u5f0f"
                        + " plano equa\u00e7ao do em intercepta\u00e7ao"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u044c\u00a0"
                        + " \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u0435\u0439"
                        + " \u043f\u0435\u0440\u0435\u0441\u0435\u043a\u0430\u044e\u0449\u0438\u0445\u0441\u044f \u0444\u043e\u0440\u043c\u0430\u0445"
                        + " d\u00fczlem kesi\u015fim formunda d\u00fczlemin denklemi"
                        + " hinh hoc giai tich"
                        + " mat phang phuong trinh theo doan chan"
        );
        itemFormulas.add(itemTemp);


        // The keyword text starts with two spaces. The extra space only adds whitespace at the
        // front and does not merge any words.
        nameVertical = "normal_form_for_equation_of_plane";
        nameHorizon = "- normal form for equation of plane";
        itemTemp = new ItemFormulas(
                getTextInFormulas(nameVertical, nameHorizon),
                "5Slide18.png",
                ""
                        + "  analytic geometry plane - normal form equation of plane"
                        + " analytische geometrie ebene normalform der ebenengleichung"
                        + " geometria analitica plano forma ecuacion del"
                        + " analytique forme normale l'equation du"
                        + " analiti\u010dka geometrija analitikus geometria sik sik normalegyenlete"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u5e73\u9762 \u30ce\u30fc\u30de\u30eb\u30bf\u30a4\u30d7\u306e\u5e73\u9762\u65b9\u7a0b\u5f0f"
                        + " plano da equa\u00e7ao do"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u044c\u00a0"
                        + " \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0444\u043e\u0440\u043c\u0430 \u0434\u043b\u044f \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u0438"
                        + " d\u00fczlem d\u00fczlem denkleminin hali"
                        + " hinh hoc giai tich"
                        + " mat phang phuong trinh dang thong thuong"
        );
        itemFormulas.add(itemTemp);


        // This is the last entry of the plane topic. The list is returned right after it is added.
        nameVertical = "distance_from_point_m_to_a_plane";
        nameHorizon = "- distance from point m to a plane";
        itemTemp = new ItemFormulas(
                getTextInFormulas(nameVertical, nameHorizon),
                "5Slide19.png",
                ""
                        + " analytic geometry plane - distance from point to plane"
                        + " analytische geometrie ebene entfernung vom punkt m zu einer ebene"
                        + " geometria analitica plano distancia del punto"
                        + " analytique distance du"
                        + " analiti\u010dka geometrija analitikus geometria sik pont es sik tavolsaga"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u5e73\u9762 \u5e73\u9762\u304b\u3089\u306e\u8ddd\u96e2\u306b\u70b9m"
                        + " plano do ponto um"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u044c\u00a0"
                        + " \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043e\u0442 \u0442\u043e\u0447\u043a\u0438 \u043c \u0434\u043e \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u0438"
                        + " d\u00fczlem noktas\u0131ndan d\u00fczleme olan mesafe"
                        + " hinh hoc giai tich"
                        + " mat phang khoang cach tu diem den mot"
        );
        itemFormulas.add(itemTemp);
        return itemFormulas;
    }

    /**
     * These are two forms of the same line topic, slide 12 then slide 13. The same rule about
     * reusing the two name variables applies here.
     */
    private List<ItemFormulas> equation_of_line_joining_two_points_a_b() {
        String nameHorizon;
        String nameVertical;
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        nameVertical = "in_standard_form";
        nameHorizon = "- in standard form";
        // The keyword argument starts with a two-space literal, followed by a piece with no
        // leading space. The separation comes from that first literal.
        ItemFormulas itemTemp = new ItemFormulas(
                getTextInFormulas(nameVertical, nameHorizon),
                "5Slide12.png",
                "  "
                        + "analytic geometry equation of line joining two points a, b - standard form"
                        + " analytische geometrie gleichung der linie, die zwei punkte und b verbindet im standardform"
                        + " geometria analitica ecuacion la recta que une dos puntos en forma estandar"
                        + " analytique l'equation droite joignant 2 a, forme"
                        + " analiti\u010dka geometrija analitikus geometria ket ponton atmen\u0151 egyenes egyenlete normal alakban"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u76f4\u7dda\u306e\u5f0f\u306f\u3001a\u3001b\u4e8c\u70b9\u3092\u7d50\u3076"
                        + " \u6a19\u6e96\u7684\u306a\u5f62\u5f0f\u3067"
                        + " equa\u00e7ao reta dois pontos na padrao"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043b\u0438\u043d\u0438\u0438, \u0441\u043e\u0435\u0434\u0438\u043d\u044f\u044e\u0449\u0435\u0439"
                        + " \u0434\u0432\u0435 \u0442\u043e\u0447\u043a\u0438 \u0441\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u043e\u0439 \u0444\u043e\u0440\u043c\u0435"
                        + " a,b iki noktas\u0131n\u0131 birle\u015ftiren do\u011frunun denklemi standart haliyle"
                        + " hinh hoc giai tich"
                        + " phuong trinh duong thang noi diem dang thong thuong"
        );
        itemFormulas.add(itemTemp);


        // These two names are assigned in the reverse order from the other entries. That is
        // harmless, because both are set before the getTextInFormulas call below reads them.
        nameHorizon = "- in parametric form";
        nameVertical = "in_parametric_form";
        itemTemp = new ItemFormulas(
                getTextInFormulas(nameVertical, nameHorizon),
                "5Slide13.png",
                ""
                        + " analytic geometry equation of line joining two points a, b - parametric form"
                        + " analytische geometrie gleichung der linie, die zwei punkte und b verbindet im parametrischer"
                        + " geometria analitica ecuacion la recta que une dos puntos en forma parametrica"
                        + " analytique l'equation droite joignant 2 a, forme parametrique"
                        + " analiti\u010dka geometrija analitikus geometria ket ponton atmen\u0151 egyenes egyenlete parameteres alakban"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u76f4\u7dda\u306e\u5f0f\u306f\u3001a\u3001b\u4e8c\u70b9\u3092\u7d50\u3076"
                        + " \u30d1\u30e9\u30e1\u30c8\u30ea\u30c3\u30af\u5f62\u5f0f\u3067"
                        + " equa\u00e7ao da reta dois pontos na"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043b\u0438\u043d\u0438\u0438, \u0441\u043e\u0435\u0434\u0438\u043d\u044f\u044e\u0449\u0435\u0439"
                        + " \u0434\u0432\u0435 \u0442\u043e\u0447\u043a\u0438 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u0444\u043e\u0440\u043c\u0435"
                        + " a,b iki noktas\u0131n\u0131 birle\u015ftiren do\u011frunun denklemi parametrik olarak"
                        + " hinh hoc giai tich"
                        + " phuong trinh duong thang noi diem dang tham so"
        );
        itemFormulas.add(itemTemp);
        return itemFormulas;
    }

    /**
     * Both entries in this topic use the four-argument constructor, because each carries a formula
     * string before the keyword text.
     */
    private List<ItemFormulas> line() {
        String nameHorizon;
        String nameVertical;
        List<ItemFormulas> itemFormulas = new ArrayList<>();

        nameVertical = "distance_between_two_points_a_and_b";
        nameHorizon = "- distance between two points a and b";
        // The formula literal is long but must stay a single argument. Splitting it with a comma
        // instead of "+" would shift every later argument by one position.
        ItemFormulas itemTemp = new ItemFormulas(
                getTextInFormulas(nameVertical, nameHorizon),
                "5Slide10.png",
                "\u2ab1(x\u22722\u2273-x\u22721\u2273)\u2ab52\u2ab6+(y\u22722\u2273-y\u22721\u2273)\u2ab52\u2ab6+(z\u22722\u2273-z\u22721\u2273)\u2ab52\u2ab6\u2ab2_d_x\u22722\u2273_x\u22721\u2273_y\u22722\u2273_y\u22721\u2273_z\u22722\u2273_z\u22721\u2273",
                ""
                        + "hinh hoc giai tich duong thang - co cac huong cua noi 2 diem a b"
                        + " analytic geometry line direction cosines of line joining points and b"
                        + " analytische geometrie gerade richtungskosinus durch die punkte und"
                        + " geometria analitica linea cosenos direccion la que une los puntos"
                        + " geometrie analytique droite cosinus droite joignant les"
                        + " analiti\u010dka geometrija analitikus geometria egyenes az es pontokon atmen\u0151 egyenes iranykoszinuszai"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u30e9\u30a4\u30f3 \u30e9\u30a4\u30f3\u306e\u65b9\u5411\u4f59\u5f26\u306f\u3001\u30dd\u30a4\u30f3\u30c8a\u3068b\u306e\u7d50\u5408"
                        + " geometria reta cossenos diretores da reta dois pontos"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u043b\u0438\u043d\u0438\u044f \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0449\u0438\u0439 \u043a\u043e\u0441\u0438\u043d\u0443\u0441"
                        + " \u043b\u0438\u043d\u0438\u0438 \u0441\u043e\u0435\u0434\u0438\u043d\u044f\u044e\u0449\u0435\u0439 \u0442\u043e\u0447\u043a\u0438 \u0432"
                        + " do\u011fru ve noktas\u0131n\u0131 birle\u015ftiren do\u011frunun y\u00f6n kosin\u00fcs\u00fc"
        );
        itemFormulas.add(itemTemp);


        nameHorizon = "- direction cosines of line joining points a and b";
        nameVertical = "direction_cosines_of_line_joining_points_a_and_b";
        // The formula is written as three concatenated pieces, one each for α, β and γ. The "|"
        // that separates them sits at the start of the second and third pieces. Reordering,
        // trimming or dropping a piece would move or lose a separator. The pieces share one
        // layout, so a new component should follow the same pattern.
        itemTemp = new ItemFormulas(
                getTextInFormulas(nameVertical, nameHorizon),
                "5Slide11.png",
                ""
                        + "\u21e1\u03b1)_l_\u03b1|<x\u22722\u2273-x\u22721\u2273\u2a53d>_l_x\u22722\u2273_x\u22721\u2273_d"
                        + "|\u21e1\u03b2)_m_\u03b2|<y\u22722\u2273-y\u22721\u2273\u2a53d>_m_y\u22722\u2273_y\u22721\u2273_d"
                        + "|\u21e1\u03b3)_n_\u03b3|<z\u22722\u2273-z\u22721\u2273\u2a53d>_n_z\u22722\u2273_z\u22721\u2273_d",
                ""
                        + "hinh hoc giai tich duong thang - co cac huong cua noi 2 diem a b"
                        + " analytic geometry line direction cosines of line joining points and b"
                        + " analytische geometrie gerade richtungskosinus durch die punkte und"
                        + " geometria analitica linea cosenos direccion la que une los puntos"
                        + " geometrie analytique droite cosinus droite joignant les"
                        + " analiti\u010dka geometrija analitikus geometria egyenes az es pontokon atmen\u0151 egyenes iranykoszinuszai"
                        + " \u89e3\u6790\u5e7e\u4f55\u5b66 \u30e9\u30a4\u30f3 \u30e9\u30a4\u30f3\u306e\u65b9\u5411\u4f59\u5f26\u306f\u3001\u30dd\u30a4\u30f3\u30c8a\u3068b\u306e\u7d50\u5408"
                        + " geometria reta cossenos diretores da reta dois pontos"
                        + " \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f"
                        + " \u043b\u0438\u043d\u0438\u044f \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0449\u0438\u0439 \u043a\u043e\u0441\u0438\u043d\u0443\u0441"
                        + " \u043b\u0438\u043d\u0438\u0438 \u0441\u043e\u0435\u0434\u0438\u043d\u044f\u044e\u0449\u0435\u0439 \u0442\u043e\u0447\u043a\u0438 \u0432"
                        + " do\u011fru ve noktas\u0131n\u0131 birle\u015ftiren do\u011frunun y\u00f6n kosin\u00fcs\u00fc"
        );
        itemFormulas.add(itemTemp);

        // The list holds exactly the two entries added above, in slide order 10 then 11.
        return itemFormulas;
    }
}
