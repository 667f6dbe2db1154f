package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/*
 * Builders for the analytic geometry formula lists (parabola, hyperbola, ellipse,
 * circle, line and triangle), each returning its items as a list.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * Returns a new ArrayList on every call, so a caller may add to or reorder the result without
     * changing what later calls return. Items appear in the order they are added.
     */
    private List<ItemFormulas> parabola() {
        List<ItemFormulas> list = new ArrayList<>();

        // An empty title is passed as-is. This item has no heading text of its own, unlike the
        // items built with getTextInFormulas.
        String title1 = "";
        String image1 = "5Slide07_1.png";
        String caption1 = "analytic geometry parabola analytische geometrie parabel geometria analitica parabola analytique parabole analiti\u010dka geometrija analitikus geometria \u89e3\u6790\u5e7e\u4f55\u5b66 \u653e\u7269\u7dda \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043f\u0430\u0440\u0430\u0431\u043e\u043b\u0430 hinh hoc giai tich";
        // This item uses the three-argument constructor, so it carries no formula string, only the
        // image and caption. Item i2 below uses the four-argument form with causok2 as the third
        // argument.
        ItemFormulas i1 = new ItemFormulas(title1, image1, caption1);
        list.add(i1);

        // The causok strings are opaque data for ItemFormulas. They are copied verbatim, and
        // editing a single character changes what the item holds.
        String causok2 = "\u2ab12\u00d7p\u00d7x\u2ab2_y_p_x|<2\u2a533>\u00d7l\u00d7c_A_l_c|x+<p\u2a532>_r_x_p";
        String image2 = "5Slide07en.png";
        String title2 = "";
        String caption2 = "  hinh hoc giai tich parabola analytic geometry parabola analytische geometrie parabel geometria analitica parabola geometrie analytique parabole analiti\u010dka geometrija analitikus geometria \u89e3\u6790\u5e7e\u4f55\u5b66 \u653e\u7269\u7dda geometria parabola \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043f\u0430\u0440\u0430\u0431\u043e\u043b\u0430";
        // The argument order is title, image, causok, caption. Swapping causok and caption would
        // still compile because all four are Strings.
        ItemFormulas i2 = new ItemFormulas(title2, image2, causok2, caption2);
        list.add(i2);

        return list;
    }

    /**
     * Builds three items in a fixed order. Only the first has a heading, and all three use the
     * four-argument constructor.
     */
    private List<ItemFormulas> hyperbola() {
        List<ItemFormulas> list = new ArrayList<>();

        // The key and the English text name the same heading. When one is changed, change the
        // other to match.
        String title_1 = getTextInFormulas("distance_between_two_points_a_and_b", "- distance between two points a and b");
        String causok1 = "\u2ab1(x\u22722\u2273-x\u22721\u2273)\u2ab52\u2ab6+(y\u22722\u2273-y\u22721\u2273)\u2ab52\u2ab6+(z\u22722\u2273-z\u22721\u2273)\u2ab52\u2ab6\u2ab2_d_x\u22722\u2273_x\u22721\u2273_y\u22722\u2273_y\u22721\u2273_z\u22722\u2273_z\u22721\u2273";
        String image1 = "5Slide10.png";
        String caption1 = "hinh hoc giai tich duong thang - co cac huong cua noi 2 diem a b analytic geometry line direction cosines of line joining points and b analytische geometrie gerade richtungskosinus durch die punkte und geometria analitica linea cosenos direccion la que une los puntos geometrie analytique droite cosinus droite joignant les analiti\u010dka geometrija analitikus geometria egyenes az es pontokon atmen\u0151 egyenes iranykoszinuszai \u89e3\u6790\u5e7e\u4f55\u5b66 \u30e9\u30a4\u30f3 \u30e9\u30a4\u30f3\u306e\u65b9\u5411\u4f59\u5f26\u306f\u3001\u30dd\u30a4\u30f3\u30c8a\u3068b\u306e\u7d50\u5408 geometria reta cossenos diretores da reta dois pontos \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043b\u0438\u043d\u0438\u044f \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0449\u0438\u0439 \u043a\u043e\u0441\u0438\u043d\u0443\u0441 \u043b\u0438\u043d\u0438\u0438 \u0441\u043e\u0435\u0434\u0438\u043d\u044f\u044e\u0449\u0435\u0439 \u0442\u043e\u0447\u043a\u0438 \u0432 do\u011fru ve noktas\u0131n\u0131 birle\u015ftiren do\u011frunun y\u00f6n kosin\u00fcs\u00fc";
        ItemFormulas i1 = new ItemFormulas(title_1, image1, causok1, caption1);
        list.add(i1);

        String causok2 = "\u2ab1c\u2ab52\u2ab6-a\u2ab52\u2ab6\u2ab2_b_c_a";
        String image2 = "5Slide06_1.png";
        String title2 = "";
        String caption2 = "  hinh hoc giai tich hyperbola analytic geometry hyperbola analytische geometrie hyperbel geometria analitica hiperbola geometrie analytique hyperbole analiti\u010dka geometrija analitikus geometria hiperbola \u89e3\u6790\u5e7e\u4f55\u5b66 \u53cc\u66f2\u7dda geometria hiperbole \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0433\u0438\u043f\u0435\u0440\u0431\u043e\u043b\u0430";
        ItemFormulas i2 = new ItemFormulas(title2, image2, causok2, caption2);
        list.add(i2);

        String causok3 = "<c\u2a53a>_\u03b5_c_a|<\u2ab1a\u2ab52\u2ab6+b\u2ab52\u2ab6\u2ab2\u2a53a>_\u03b5_a_b|<c\u2a53a>\u00d7x-a_r_c_a_x|\u03b5\u00d7x-a_r_\u03b5_x_a|<c\u2a53a>\u00d7x+a_r\u22721\u2273_c_a_x|\u03b5\u00d7x+a_r\u22721\u2273_\u03b5_x_a";
        String image3 = "5Slide06en.png";
        String title3 = "";
        String caption3 = "  hinh hoc giai tich hyperbola analytic geometry hyperbola analytische geometrie hyperbel geometria analitica hiperbola geometrie analytique hyperbole analiti\u010dka geometrija analitikus geometria hiperbola \u89e3\u6790\u5e7e\u4f55\u5b66 \u53cc\u66f2\u7dda geometria hiperbole \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0433\u0438\u043f\u0435\u0440\u0431\u043e\u043b\u0430";
        ItemFormulas i3 = new ItemFormulas(title3, image3, causok3, caption3);
        list.add(i3);

        return list;
    }

    /**
     * Builds two items, both with formula strings and neither with a heading.
     */
    private List<ItemFormulas> ellipse() {
        List<ItemFormulas> list = new ArrayList<>();

        String title1 = "";
        String causok1 = "\u2ab1a\u2ab52\u2ab6-c\u2ab52\u2ab6\u2ab2_b_a_c";
        String image1 = "5Slide05_1.png";
        String caption1 = "  hinh hoc giai tich ellipse analytic geometry ellipse analytische geometrie geometria analitica elipse geometrie analytique analiti\u010dka geometrija analitikus geometria ellipszis \u89e3\u6790\u5e7e\u4f55\u5b66 \u6955\u5186 geometria elipse \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u044d\u043b\u043b\u0438\u043f\u0441";
        ItemFormulas i1 = new ItemFormulas(title1, image1, causok1, caption1);
        list.add(i1);

        String causok2 = "<c\u2a53a>_\u03b5_c_a|<\u2ab1a\u2ab52\u2ab6-b\u2ab52\u2ab6\u2ab2\u2a53a>_\u03b5_a_b|a\u21c4\u03b5\u00d7x_r_a_x|\u03c0\u00d7a\u00d7b_A_a_b";
        String image2 = "5Slide05en.png";
        String caption2 = "  analytic geometry ellipse analytische geometrie geometria analitica elipse analytique analiti\u010dka geometrija analitikus geometria ellipszis \u89e3\u6790\u5e7e\u4f55\u5b66 \u6955\u5186 elipse \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u044d\u043b\u043b\u0438\u043f\u0441 hinh hoc giai tich ellipse\n";
        // This reuses title1, which is the empty string, so the second item also has no heading.
        // If title1 is given text, both items would get it.
        ItemFormulas i2 = new ItemFormulas(title1, image2, causok2, caption2);
        list.add(i2);

        return list;
    }

    /**
     * Each item here pairs a heading from getTextInFormulas with a formula string and an image.
     */
    private List<ItemFormulas> equation_of_circle() {
        List<ItemFormulas> list = new ArrayList<>();

        String title0 = getTextInFormulas("circle_with_radius_r_and_center_at", "- circle with radius r and center at (a, b)");
        String causok1 = "\u2ab1(x-a)\u2ab52\u2ab6+(y-b)\u2ab52\u2ab6\u2ab2_r_x_a_y_b";
        String image1 = "5Slide04.png";
        String caption1 = "  hinh hoc giai tich phuong trinh duong tron - duong co ban kinh va tam tai (ab) analytic geometry equation of circle with radius and center analytische geometrie gleichung eines kreises kreis mit radius und mittelpunkt bei geometria analitica la ecuacion del circulo circulo radio centro geometrie analytique circulaire cercle rayon centre analiti\u010dka geometrija analitikus geometria k\u00f6r egyenlete sugaru es k\u00f6zeppontu k\u00f6r \u89e3\u6790\u5e7e\u4f55\u5b66 \u5186\u5f62\u306e\u65b9\u7a0b\u5f0f \u534a\u5f84r\u3068\uff08ab)\u3092\u4e2d\u5fc3\u3068\u3059\u308b\u30b5\u30fc\u30af\u30eb Geometria qua\u00e7ao do raio com em \u0410\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0423\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438 \u041e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u044c \u0440\u0430\u0434\u0438\u0443\u0441\u043e\u043c \u0446\u0435\u043d\u0442\u0440\u043e\u043c \u0442\u043e\u0447\u043a\u0435 (\u0430 Dairenin Denklemi Yar\u0131\u00e7ap\u0131 ve merkezi olan daire";
        ItemFormulas i1 = new ItemFormulas(title0, image1, causok1, caption1);
        list.add(i1);

        String title1 = getTextInFormulas("circle_with_center_at_origin", "- circle with center at origin");
        String causok2 = "\u2ab1x\u2ab52\u2ab6+y\u2ab52\u2ab6\u2ab2_r_x_y";
        String image2 = "5Slide04_2.png";
        String caption2 = "analytic geometry equation of circle - with center origin analytische geometrie gleichung eines kreises kreis mit mittelpunkt im ursprung geometria analitica la ecuacion del circulo circulo con centro origen analytique circulaire cercle dont centre est l'origine analiti\u010dka geometrija analitikus geometria k\u00f6r egyenlete k\u00f6zeppontja az origoban \u89e3\u6790\u5e7e\u4f55\u5b66 \u5186\u5f62\u306e\u65b9\u7a0b\u5f0f \u539f\u70b9\u3092\u4e2d\u5fc3\u3068\u3059\u308b\u30b5\u30fc\u30af\u30eb qua\u00e7ao com origem \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438 -\u00a0\u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u044c \u0446\u0435\u043d\u0442\u0440\u043e\u043c \u043d\u0430\u0447\u0430\u043b\u0435 \u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442 dairenin denklemi merkezi ortas\u0131 olan daire hinh hoc giai tich phuong trinh duong tron duong tam tai goc toa\n";
        ItemFormulas i2 = new ItemFormulas(title1, image2, causok2, caption2);
        list.add(i2);

        return list;
    }

    /**
     * All three items use the three-argument constructor, so none of them carries a formula
     * string. Each one has its own heading key.
     */
    private List<ItemFormulas> equation_of_line() {
        List<ItemFormulas> list = new ArrayList<>();

        String title1 = getTextInFormulas("joining_two_points_a_b", "- joining two points a, b");
        String image1 = "5Slide03.png";
        String caption1 = " analytic geometry equation of line - joining two points a, b analytische geometrie geradengleichung verbinden zweier punkte a, b geometria analitica ecuacion linea union dos puntos analytique l'equation lineaire rejoindre 2 analiti\u010dka geometrija analitikus geometria egyenes egyenlete ket pontot (a b) \u00f6sszek\u00f6t\u0151 \u89e3\u6790\u5e7e\u4f55\u5b66 \u76f4\u7dda\u306e\u65b9\u7a0b\u5f0f 2\u70b9\u3092\u7d50\u3076a\u3001b equa\u00e7ao da reta jun\u00e7ao dois pontos \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043b\u0438\u043d\u0438\u0438 \u0441\u043e\u0435\u0434\u0438\u043d\u044f\u044e\u0449\u0435\u0439 \u0434\u0432\u0435 \u0442\u043e\u0447\u043a\u0438 do\u011fru denklemi a,b iki noktas\u0131n\u0131n birle\u015fmesi hinh hoc giai tich phuong trinh duong thang noi hai diem";
        ItemFormulas i1 = new ItemFormulas(title1, image1, caption1);
        list.add(i1);

        // The English text mentions y=ax+b. The matching caption spells it as y=ax+b with two
        // zero-width spaces after the plus sign, so a plain text match against "ax+b" will not
        // find it there.
        String title2 = getTextInFormulas("passing_point_a_and_parallel", "- passing point a and parallel with line y=ax+b");
        String image2 = "5Slide03_2.png";
        String caption2 = " analytic geometry equation of line - passing point and parallel with y=ax+b analytische geometrie geradengleichung schnitt eines punktes zu der y=ax+\u200b\u200bb geometria analitica ecuacion linea pasando por punto paralela analytique l'equation lineaire passez parallele droite analiti\u010dka geometrija analitikus geometria egyenes egyenlete az ponton atmen\u0151 az egyenessel parhuzamos \u89e3\u6790\u5e7e\u4f55\u5b66 \u76f4\u7dda\u306e\u65b9\u7a0b\u5f0f \u30e9\u30a4\u30f3y=ax+b\u3068\u70b9a\u3068\u4e26\u5217\u3092\u6e21\u3059 equa\u00e7ao da reta passando equa\u00e7ao \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043b\u0438\u043d\u0438\u0438 \u043f\u0440\u043e\u0445\u043e\u0434\u044f\u0449\u0435\u0439 \u0447\u0435\u0440\u0435\u0437 \u0442\u043e\u0447\u043a\u0443 \u043f\u0430\u0440\u0430\u043b\u043b\u0435\u043b\u044c\u043d\u043e \u043f\u0440\u044f\u043c\u043e\u0439 \u0443=\u0430\u0445+b do\u011fru denklemi noktas\u0131ndan ge\u00e7en ve do\u011frusuna hinh hoc giai tich phuong trinh duong thang ngang diem va song voi";
        ItemFormulas i2 = new ItemFormulas(title2, image2, caption2);
        list.add(i2);

        String title3 = getTextInFormulas("passing_point_a_and_perpendicular", "- passing point a and perpendicular with line y=ax+b");
        String image3 = "5Slide03_3.png";
        String caption3 = " analytic geometry equation of line - passing point and perpendicular with y=ax+b analytische geometrie geradengleichung schnitt eines punktes lotrecht zu der y=ax+\u200b\u200bb geometria analitica ecuacion linea pasando por punto analytique l'equation lineaire passez perpendiculaire droite analiti\u010dka geometrija analitikus geometria egyenes egyenlete az ponton atmen\u0151 az egyenesre mer\u0151leges \u89e3\u6790\u5e7e\u4f55\u5b66 \u76f4\u7dda\u306e\u65b9\u7a0b\u5f0f \u30e9\u30a4\u30f3y=ax+b\u3068\u70b9a\u3068\u5782\u76f4\u3092\u6e21\u3059 equa\u00e7ao da reta passando equa\u00e7ao \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043b\u0438\u043d\u0438\u0438 \u043f\u0440\u043e\u0445\u043e\u0434\u044f\u0449\u0435\u0439 \u0447\u0435\u0440\u0435\u0437 \u0442\u043e\u0447\u043a\u0443 \u043f\u0435\u0440\u043f\u0435\u043d\u0434\u0438\u043a\u0443\u043b\u044f\u0440\u043d\u043e \u0443=\u0430\u0445+b do\u011fru denklemi noktas\u0131ndan ge\u00e7en ve do\u011frusuna dik hinh hoc giai tich phuong trinh duong thang qua diem va vuong goc voi";
        ItemFormulas i3 = new ItemFormulas(title3, image3, caption3);
        list.add(i3);

        return list;
    }

    /**
     * Builds two items, each with a heading, a formula string and an image. The second item's
     * formula string uses fewer variables than the first.
     */
    private List<ItemFormulas> triangle() {
        List<ItemFormulas> list = new ArrayList<>();

        // Each heading key has its own English text. Keep the pairs intact when reordering items
        // so that a heading stays with its image and formula.
        String title1 = getTextInFormulas("area_of_triangle_with_vertices_at_a_b_c", "- area of triangle with vertices at a, b, c");
        String causok1 = "\u21c4<1\u2a532>\u00d7(x\u22721\u2273\u00d7(y\u22722\u2273-y\u22723\u2273)+x\u22722\u2273\u00d7(y\u22723\u2273-y\u22721\u2273)+x\u22723\u2273\u00d7(y\u22721\u2273-y\u22722\u2273))_A_x\u22721\u2273_y\u22722\u2273_y\u22723\u2273_x\u22722\u2273_y\u22721\u2273_x\u22723\u2273";
        String image1 = "5Slide02.png";
        String caption1 = "  hinh hoc giai tich hinh tam giac - dien tam co 3 dinh a b c analytic geometry triangle area of triangle with vertices at a b analytische geometrie dreieck fl\u00e4che des dreiecks mit eckpunkten bei geometria analitica triangulo area del triangulo con vertices geometrie analytique aire du dont les sommets analiti\u010dka geometrija analitikus geometria haromsz\u00f6g csucspontokkal megadott \u200b\u200bharomsz\u00f6g ter\u00fclete \u89e3\u6790\u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 \u3067\u306e\u9802\u70b9\u3092\u6301\u3064\u4e09\u89d2\u5f62\u306e\u9762\u7a4da\u3001b\u3001 geometria triangulo triangulo com em \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a\u0430 \u0432\u0435\u0440\u0448\u0438\u043d\u0430\u043c\u0438 \u00fc\u00e7gen k\u00f6\u015feleri abc olan \u00fc\u00e7genin alan\u0131";
        ItemFormulas i1  = new ItemFormulas(title1, image1, causok1, caption1);
        list.add(i1);

        String title2 = getTextInFormulas("area_of_a_triangle_with_a_vertice_at_origin", "- area of a triangle with a vertice at origin");
        String causok2 = "\u21c4<1\u2a532>\u00d7(x\u22721\u2273\u00d7y\u22722\u2273-y\u22721\u2273\u00d7x\u22722\u2273)_A_x\u22721\u2273_y\u22722\u2273_y\u22721\u2273_x\u22722\u2273";
        String image2 = "5Slide02_2.png";
        String caption2 = "  analytic geometry triangle - area of triangle with vertice at origin analytische geometrie dreieck fl\u00e4che eines dreiecks mit einem eckpunkt im ursprung geometria analitica triangulo el de triangulo con en el origen analytique aire d'un avec sommet l'origine analiti\u010dka geometrija analitikus geometria haromsz\u00f6g haromsz\u00f6g ter\u00fclete, egy csucs az origon \u89e3\u6790\u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 \u539f\u70b9\u306b\u9802\u70b9\u3068\u3059\u308b\u4e09\u89d2\u5f62\u306e\u9762\u7a4d area um com origem \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a\u0430 \u0432\u0435\u0440\u0448\u0438\u043d\u043e\u0439 \u0442\u043e\u0447\u043a\u0435 \u043d\u0430\u0447\u0430\u043b\u0430 \u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442 \u00fc\u00e7gen men\u015fei bir k\u00f6\u015fesi olan \u00fc\u00e7genin alan\u0131 hinh hoc giai tich hinh tam giac dien 1 dinh tai goc toa do";
        ItemFormulas i2 = new ItemFormulas(title2, image2, causok2, caption2);
        list.add(i2);

        return list;
    }

}
