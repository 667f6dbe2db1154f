package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the geometry formula catalogue. Each getList method builds a new ArrayList with exactly
 * one ItemFormulas, so a caller can change the returned list without affecting later calls.
 */
public class FragFormulas extends AdsBaseFragment {
    
    /**
     * The ItemFormulas arguments are a caption, an image file name, a formula string and a keyword
     * string. The caption is either getTextInFormulas with a key and an English fallback, or "".
     * Formula entries are separated by "|". Each entry is an expression, then "_" and the symbol
     * it yields, then the "_"-separated input symbols. Example: l=2, w=3, h=4 gives V=24 and
     * A=2×(6+12+8)=52.
     */
    private List<ItemFormulas> getListcuboid() {
        List<ItemFormulas> l = new ArrayList<>();
        // Every keyword piece here starts with a space, so the concatenation keeps words apart. A
        // piece that started without one would fuse with the end of the piece before it.
        l.add(new ItemFormulas(
                getTextInFormulas("a_surface_area", "A: Surface Area"), "1Slide15.png",
                "l×w×h_V_l_w_h" +
                        "|2×(l×w+w×h+h×l)_A_l_w_h",
                "  hinh hoc hinh lang tru chu nhat" +
                        " a: dien tich be mat" +
                        " geometry cuboid surface area" +
                        " geometrie quader oberfläche" +
                        " geometria cuboide superficie" +
                        " geometrie pave droit aire d'une surface" +
                        " geometrija geometria teglatest felszin" +
                        " 幾何学 直方体 表面積" +
                        " cuboide area da superficie" +
                        " геометрия прямоугольный параллелепипед" +
                        " а: площадь поверхности küboid yüzey alanı"
        ));
        
        return l;
    }
    
    private List<ItemFormulas> getListpyramid() {
        List<ItemFormulas> l = new ArrayList<>();
        // The pyramid has only a volume entry. Its input A is the base area named in the caption.
        // Example: A=9, h=4 gives V=12.
        l.add(new ItemFormulas(
                getTextInFormulas("a_base_area", "A: Base Area"), "1Slide14.png",
                "<A×h⩓3>_V_A_h",
                "  hinh hoc hinh chop" +
                        " a: dien tich day" +
                        " geometry pyramid base area" +
                        " geometrie pyramide flächeninhalt der grundfläche" +
                        " geometria piramide geometrie aire d'une base" +
                        " geometrija geometria gula alapterület" +
                        " 幾何学 角錐 ベース面積" +
                        " piramide area" +
                        " геометрия пирамида площадь основания" +
                        " piramit taban alanı"
        ));
        
        return l;
    }

    private List<ItemFormulas> getListfrustum_of_right_circular_cone() {
        List<ItemFormulas> l = new ArrayList<>();
        // The two area entries give the same A, one from the slant s and one from h through s =
        // √(h²+(R−r)²). Example: R=4, r=1, h=4 gives s=5, so both yield 25π.
        l.add(new ItemFormulas("",
                "1Slide13_2.png",
                "<1⩓3>×π×h×(R⪵2⪶+r⪵2⪶+R×r)_V_h_R_r" +
                        "|π×(R+r)×s_A_R_r_s" +
                        "|π×(R+r)×⪱h⪵2⪶+(R-r)⪵2⪶⪲_A_R_r_h",
                "  hinh hoc hinh non cut" +
                        " geometry frustum of right circular cone" +
                        " geometrie kegelstumpf eines geraden kreisförmigen" +
                        " geometria tronco cono" +
                        " geometrie tronc cone circulaire" +
                        " geometrija geometria egyenes csonka kup" +
                        " 幾何学 円錐台 reto" +
                        " геометрия усеченный прямой круговой конус" +
                        " dik döngesel konik kesit"
        ));
        return l;
    }

    private List<ItemFormulas> getListcone() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas(
                getTextInFormulas("a_lateral_surface_area", "A: Lateral surface area"), "1Slide13.png",
                "<π×r⪵2⪶×h⩓3>_V_r_h" +
                        "|π×r×s_A_r_s",
                "  hinh hoc hinh non" +
                        " a: dien tich than tru" +
                        " geometry cone lateral surface area" +
                        " geometrie kegel seitenoberfläche" +
                        " geometria cono superficie lateral" +
                        " geometrie cone aire laterale" +
                        " geometrija geometria kup palast" +
                        " felszine 幾何学" +
                        " 円錐 a：横表面積" +
                        " area da superficie" +
                        " геометрия конус площадь боковой поверхности" +
                        " koni yanal yüzey alanı"
        ));
        return l;
    }

    private List<ItemFormulas> getListcylinder() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas(
                getTextInFormulas("a_lateral_surface_area", "A: Lateral surface area"), "1Slide12.png",
                "π×r⪵2⪶×h_V_r_h" +
                        "|2×π×r×h_A_r_h",
                "  hinh hoc hinh tru" +
                        " a: dien tich than" +
                        " geometry cylinder lateral surface area" +
                        " geometrie zylinder seitenoberfläche" +
                        " geometria cilindro superficie lateral" +
                        " geometrie cylindre aire laterale" +
                        " geometrija geometria henger palast" +
                        " felszine 幾何学" +
                        " 円柱 a：横表面積" +
                        " cilindro area da superficie" +
                        " геометрия цилиндр площадь боковой поверхности" +
                        " silindir yanal yüzey alanı"
        ));
        return l;
    }

    private List<ItemFormulas> getListtorus() {
        List<ItemFormulas> l = new ArrayList<>();
        // The torus lists two variable sets, R/r and b/a. Each set has its own V and A entries, so
        // either pair can be used.
        l.add(new ItemFormulas("",
                "1Slide11_4full.png",
                "<1⩓4>×π⪵2⪶×(R+r)×(R-r)⪵2⪶_V_R_r" +
                        "|2×π⪵2⪶×b⪵2⪶×a_V_b_a" +
                        "|π⪵2⪶×(R⪵2⪶-r⪵2⪶)_A_R_r" +
                        "|4×π⪵2⪶×b×a_A_b_a",
                "  hinh hoc xuyen" +
                        " geometry torus" +
                        " geometrie torus" +
                        " geometria geometrie" +
                        " tore geometrija geometria" +
                        " torusz 幾何学" +
                        " トーラス toro" +
                        " геометрия тор simit"
        ));
        return l;
    }

    private List<ItemFormulas> getListspherical_sector() {
        List<ItemFormulas> l = new ArrayList<>();
        // The Japanese keyword holds two U+200B zero-width spaces between its words, so text typed
        // without them is not the same character sequence.
        l.add(new ItemFormulas("",
                "1Slide11_3full.png",
                "<2⩓3>×π×R⪵2⪶×h_V_R_h" +
                        "|π×R×(r+2×h)_A_R_r_h",
                "  hinh hoc quat cau" +
                        " geometry spherical sector" +
                        " geometrie kugelausschnitt" +
                        " geometria sector esferico" +
                        " geometrie secteur spherique" +
                        " geometrija spherical geometria" +
                        " gömbcikk 幾何学" +
                        " 球状\u200b\u200bセクター setor" +
                        " геометрия шаровой сектор" +
                        " küresel dilim"
        ));
        return l;
    }

    private List<ItemFormulas> getListspherical_segment() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("",
                "1Slide11_2full.png",
                "<1⩓6>×π×h⪵3⪶+<1⩓2>×π×(r1⪵2⪶+r2⪵2⪶)×h_V_h_r1_r2" +
                        "|2×π×R×h_A_R_h",
                "  hinh hoc doi cau" +
                        " geometry spherical segment" +
                        " geometrie kugelschicht" +
                        " geometria segmento esferico" +
                        " geometrie zone spherique" +
                        " geometrija spherical geometria" +
                        " gömbszelet 幾何学" +
                        " 球状\u200b\u200bセグメント" +
                        " геометрия шаровой сегмент" +
                        " küresel kesit"
        ));
        return l;
    }

    private List<ItemFormulas> getListspherical_cap() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("",
                "1Slide11_1full.png",
                "π×h⪵2⪶×(R-<h⩓3>)_V_h_R" +
                        "|<1⩓6>×π×h×(h⪵2⪶+3r⪵2⪶)_V_h_r" +
                        "|2×π×R×h_A_R_h" +
                        "|π×(r⪵2⪶+h⪵2⪶)_A_r_h",
                "  hinh hoc chom cau" +
                        " geometry spherical cap" +
                        " geometrie kugelkalotte" +
                        " geometria casquete esferico" +
                        " geometrie calotte spherique" +
                        " geometrija geometria gömbsüveg" +
                        " 幾何学 球状キャップ" +
                        " calota esferica" +
                        " геометрия полусфера küresel kubbe"
        ));
        return l;
    }

    private List<ItemFormulas> getListsphere() {
        List<ItemFormulas> l = new ArrayList<>();
        // Example: r=3 gives V=36π and A=36π.
        l.add(new ItemFormulas(
                getTextInFormulas("v_volume_a_surface_srea", "V: Volume, A: Surface Area"), "1Slide11.png",
                "<4π×r⪵3⪶⩓3>_V_r" +
                        "|4π×r⪵2⪶_A_r",
                "  hinh hoc hinh cau" +
                        " v: the tich a: dien mat" +
                        " geometry sphere volume surface area" +
                        " geometrie kugel volumen oberfläche" +
                        " geometria esfera superficie" +
                        " geometrie sphere volume aire d'une surface" +
                        " geometrija geometria gömb terfogat felszin" +
                        " 幾何学 球 v：体積、a ：表面積" +
                        " esfera area da superficie" +
                        " геометрия сфера объём а: площадь поверхности" +
                        " küre hacim yüzey alanı"
        ));
        return l;
    }

    private List<ItemFormulas> getListhexagon() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("",
                "1Slide10.png",
                "<3×⪱3⪲⩓2>×a⪵2⪶_A_a",
                "  hinh hoc hinh luc giac" +
                        " geometry hexagon" +
                        " geometrie sechseck" +
                        " geometria hexagono" +
                        " geometrie hexagone" +
                        " geometrija geometria hatszög 幾何学" +
                        " 六角形 hexagono" +
                        " геометрия шестиугольник altıgen"
        ));
        return l;
    }

    private List<ItemFormulas> getListregular_polygon_of_n_sides() {
        List<ItemFormulas> l = new ArrayList<>();
        // Each area formula appears twice, once with 180 or 360 and once with π or 2π, so the
        // angle can be entered in degrees or radians. The pieces "soksz" and "ög" join with no
        // space into "sokszög", so adding a space there would split the word. Example: a=2, N=4
        // gives P=8, and the first area entry gives 2²×4/(4×1)=4.
        l.add(new ItemFormulas("",
                "1Slide09.png",

                "a×N_P_a_N" +
                        "|<a⪵2⪶×N⩓4×⇣<180⩓N>)>_A_a_N" +
                        "|<a⪵2⪶×N⩓4×⇣<π⩓N>)>_A_a_N" +
                        "|<R⪵2⪶×N×⇟<360⩓N>)⩓2>_A_R_N" +
                        "|<R⪵2⪶×N×⇟<2π⩓N>)⩓2>_A_R_N" +
                        "|<a⩓2×⇟<180⩓N>)>_R_a_N",
                "hinh hoc hinh da giac deu canh" +
                        " geometry regular polygon of sides" +
                        " geometrie regelmäßiges mehreck mit n seiten" +
                        " geometria poligono lados" +
                        " geometrie polygone regulier a cotes" +
                        " geometrija geometria szabalyos oldalu soksz" +
                        "ög 幾何学 n個の辺の正多角形" +
                        " poligono геометрия правильный многоугольник" +
                        " с сторонами düzenli çokgen kenar"
        ));
        return l;
    }

    private List<ItemFormulas> getListsector_of_circle() {
        List<ItemFormulas> l = new ArrayList<>();
        // α/360 takes α in degrees. Example: r=2, α=90 gives A=π and b=π. The keyword pieces
        // "dair" and "e dilimi" join into "daire dilimi", so no space may be added at that join.
        l.add(new ItemFormulas(
                getTextInFormulas("arc_length", "b: arc length"), "1Slide08.png",
                "πr⪵2⪶×<α⩓360>_A_r_α" +
                        "|<b×r⩓2>_A_b_r" +
                        "|2π×r×<α⩓360>_b_r_α",
                "  hinh hoc hinh quat tron" +
                        " b: chieu dai cung" +
                        " geometry sector of circle arc length" +
                        " geometrie kreisausschnitt kreisbogen länge" +
                        " geometria circular longitud del arco" +
                        " geometrie secteur circulaire longueur l'arc" +
                        " geometrija geometria körcikk ivhossz" +
                        " 幾何学 扇形 b：アーク長" +
                        " setor comprimento do" +
                        " геометрия сектор круга длина дуги dair" +
                        "e dilimi yay uzunluğu"
        ));
        return l;
    }

    private List<ItemFormulas> getListsegment_of_circle() {

        List<ItemFormulas> l = new ArrayList<>();
        // These keyword pieces end with a space instead of starting with one. Either way works as
        // long as every join has exactly one space. πα/180 converts α from degrees to radians.
        l.add(new ItemFormulas("",
                "1Slide07_2.png",
                "<r⪵2⪶⩓2>×(<πα⩓180>-⇟α))_A_r_α",
                " hinh hoc hinh vien phan " +
                        "geometry segment of circle " +
                        "geometrie kreissegment " +
                        "geometria segmento circular " +
                        "geometrie segment de cercle " +
                        "geometrija geometria körszelet " +
                        "幾何学 円形のセグメント " +
                        "segmento " +
                        "геометрия сегмент круга " +
                        "daire kesiti"));
        return l;
    }

    private List<ItemFormulas> getListcircle() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("",
                "1Slide07.png",
                "2π×r_P_r" +
                        "|π×d_P_d" +
                        "|π×r⪵2⪶_A_r" +
                        "|π×<d⪵2⪶⩓4>_A_d",
                "  hinh hoc hinh tron" +
                        " geometry circle" +
                        " geometrie kreis" +
                        " geometria circunferencia" +
                        " geometrie cercle" +
                        " geometrija geometria kör" +
                        " 幾何学 円形 circulo" +
                        " геометрия круг daire"));
        return l;
    }


    private List<ItemFormulas> getListconvex_quadrilateral() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("",
                "1Slide06_2.png",
                "<1⩓2>×a×b×⇟α)_A_a_b",
                "hinh hoc hinh tu giac loi " +
                        "geometry convex quadrilateral " +
                        "geometrie convexes viereck " +
                        "geometria cuadrilatero convexo " +
                        "geometrie quadrilatere convexe " +
                        "geometrija geometria konvex negyszög " +
                        "幾何学 凸四辺形 " +
                        "quadrilatero convexo " +
                        "геометрия выпуклый четырёхугольник " +
                        "dışbükey dörtgen"));
        return l;
    }


    private List<ItemFormulas> getListtrapezoid() {
        List<ItemFormulas> l = new ArrayList<>();
        // The first entry yields q and the third takes q as an input, so h×q matches the second
        // entry. Example: a=4, b=6, h=2 gives q=5 and A=10 both ways.
        l.add(new ItemFormulas("",
                "1Slide06.png",
                "<a+b⩓2>_q_a_b" +
                        "|h×<(a+b)⩓2>_A_h_a_b" +
                        "|h×q_A_h_q",
                "  hinh hoc hinh thang" +
                        " geometry trapezoid" +
                        " geometrie trapez" +
                        " geometria trapecio" +
                        " geometrie trapeze" +
                        " geometrija geometria trapez" +
                        " 幾何学 台形 trapezio" +
                        " геометрия трапеция yamuk"));
        return l;
    }

    private List<ItemFormulas> getListlozenge() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("",
                "1Slide05.png",
                "a×4_P_a" +
                        "|<m×n⩓2>_A_m_n" +
                        "|<m×n⩓2×a>_h_m_n_a" +
                        "|a×⇟α)_h_a",
                " hinh hoc hinh thoi" +
                        " geometry lozenge" +
                        " geometrie raute" +
                        " geometria rombo" +
                        " geometrie losange" +
                        " geometrija geometria rombusz" +
                        " 幾何学 ひし形 losango" +
                        " геометрия ромб eşkenar dörtgen"));
        return l;
    }

    private List<ItemFormulas> getListparallelogram() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("",
                "1Slide04.png",
                "(a+b)×2_P_a_b" +
                        "|b×h_A_b_h" +
                        "|a×⇟α)_h_a_α" +
                        "|a×⇟β)_h_a_β" +
                        "|a×b×⇟α)_A_a_b_α",
                "hinh hoc hinh binh hanh" +
                        " geometry parallelogram" +
                        " geometrie parallelogramm" +
                        " geometria paralelogramo" +
                        " geometrie parallelogramme" +
                        " geometrija geometria paralelogramma" +
                        " 幾何学 平行四辺形" +
                        " paralelograma геометрия параллелограмм paralelkenar"));
        return l;
    }

    private List<ItemFormulas> getListRectangle() {
        List<ItemFormulas> l = new ArrayList<>();
        // Example: a=3, b=4 gives P=14, A=12 and d=5.
        l.add(new ItemFormulas("",
                "1Slide03.png",
                "(a+b)×2_P_a_b" +
                        "|a×b_A_a_b" +
                        "|⪱a⪵2⪶+b⪵2⪶⪲_d_a_b",
                "  hinh hoc hinh chu nhat" +
                        " geometry rectangle" +
                        " geometrie rechteck" +
                        " geometria rectangulo" +
                        " geometrie" +
                        " geometrija geometria teglalap" +
                        " 幾何学 長方形 retangulo" +
                        " геометрия прямоугольник dikdörtgen"));
        return l;
    }

    
}
