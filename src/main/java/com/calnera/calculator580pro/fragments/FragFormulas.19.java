package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;
import com.calnera.calculator580pro.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the formula lists shown by this fragment. Every builder returns a new ArrayList on each
 * call, so a caller can change the result without affecting later calls.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * Two entries: the formula image and a graph image. Image names in the equation builders start
     * with "4", and those in the trigonometry builders start with "3".
     */
    private List<ItemFormulas> quadratic_equation() {

        List<ItemFormulas> list = new ArrayList<>();

        // The third argument is an expression followed by '_'-separated names. The first name (Δ
        // here) does not occur in the expression, and each later name does, so keep the list in
        // step with the expression when editing either one.
        list.add(new ItemFormulas("",
                "4Slide03en.png",
                "b\u2ab52\u2ab6-4\u00d7a\u00d7c_\u0394_b_a_c",
                "  phuong trinh phuong bac 2 equations quadratic equation gleichungen quadratische gleichungen ecuaciones ecuacion cuadratica equations "
                        + "quadratique jednad\u017ebe egyenletek masodfoku egyenlet " +
                        "\u65b9\u7a0b\u5f0f \u4e8c\u6b21\u65b9\u7a0b\u5f0f equa\u00e7oes equa\u00e7ao quadratica \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f \u043a\u0432\u0430\u0434\u0440\u0430\u0442\u043d\u043e\u0435 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 denklemler i\u0307kinci dereceden denklem"

        ));

        // This graph entry uses the three-argument form, with no expression string. The keyword
        // pieces joined by '+' need a space at each join, or two words from different languages
        // run together.
        list.add(new ItemFormulas("",
                "4Graph03.png",
                " equations quadratic equation gleichungen quadratische gleichungen ecuaciones ecuacion cuadratica " +
                        "quadratique jednad\u017ebe egyenletek masodfoku egyenlet \u65b9\u7a0b\u5f0f \u4e8c\u6b21\u65b9\u7a0b\u5f0f equa\u00e7oes " +
                        "equa\u00e7ao quadratica \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f \u043a\u0432\u0430\u0434\u0440\u0430\u0442\u043d\u043e\u0435 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 denklemler i\u0307kinci dereceden denklem phuong trinh phuong bac 2"
        ));
        return list;
    }

    private List<ItemFormulas> cubic_equation() {

        List<ItemFormulas> list = new ArrayList<>();

        // '|' joins two entries in one string. The first names Δ, b, a, c. The second leads with k
        // and lists Δ among its names, so Δ is the same symbol in both halves and renaming it
        // means changing both.
        list.add(new ItemFormulas("",
                "4Slide03_fullen.png",
                "b\u2ab52\u2ab6-3\u00d7a\u00d7c_\u0394_b_a_c|" +
                        "<9\u00d7a\u00d7b\u00d7c-2\u00d7b\u2ab53\u2ab6-27\u00d7a\u2ab52\u2ab6\u00d7d\u2a532\u00d7\u2ab1\u0394\u2ab53\u2ab6\u2ab2>_k_a_b_c_d_\u0394",
                "  phuong trinh phuong bac ba equations cubic equation gleichungen kubische gleichung ecuaciones ecuacion cubica equations " +
                        "cubique jednad\u017ebe egyenletek harmadfoku egyenlet \u65b9\u7a0b\u5f0f \u4e09\u6b21\u65b9\u7a0b\u5f0f equa\u00e7oes equa\u00e7ao \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f " +
                        "\u043a\u0443\u0431\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 denklemler k\u00fcbik denklem"

        ));

        // Same keyword set as the formula entry above, in a different order, so a term added to
        // one should normally be added to the other.
        list.add(new ItemFormulas("",
                "4Graph03b.png",
                "equations cubic equation gleichungen kubische gleichung ecuaciones ecuacion cubica cubique jednad\u017ebe egyenletek harmadfoku egyenlet " +
                        "\u65b9\u7a0b\u5f0f \u4e09\u6b21\u65b9\u7a0b\u5f0f equa\u00e7oes equa\u00e7ao \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f \u043a\u0443\u0431\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 denklemler k\u00fcbik denklem phuong trinh phuong bac"
        ));
        return list;
    }

    private List<ItemFormulas> linear_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "4Slide01.png",
                " equations linear equation gleichungen lineare ecuaciones ecuacion lineal lineaire jednad\u017ebe " +
                        "egyenletek linearis egyenlet \u65b9\u7a0b\u5f0f \u7dda\u5f62\u65b9\u7a0b\u5f0f equa\u00e7oes equa\u00e7ao linear \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f \u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0435 " +
                        "\u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 denklemler lineer denklem phuong trinh phuong bat nhat\n"
        ));
        return list;
    }

    private List<ItemFormulas> system_of_two_linear_equations() {
        List<ItemFormulas> list = new ArrayList<>();
        // Two '|'-separated entries, one leading with x and one with y. Both expressions end in
        // the same a/b term, so a change to that term must be made in both halves. Each name list
        // covers every symbol in its own expression, in no fixed order.
        list.add(new ItemFormulas("",
                "4Slide02.png",
                "<c\u22721\u2273\u00d7b\u22722\u2273-c\u22722\u2273\u00d7b\u22721\u2273\u2a53a\u22721\u2273\u00d7b\u22722\u2273-a\u22722\u2273\u00d7b\u22721\u2273>_x_c\u22721\u2273" +
                        "_b\u22722\u2273" +
                        "_c\u22722\u2273" +
                        "_b\u22721\u2273" +
                        "_a\u22721\u2273" +
                        "_a\u22722\u2273|" +
                        "<a\u22721\u2273\u00d7c\u22722\u2273-a\u22722\u2273\u00d7c\u22721\u2273\u2a53a\u22721\u2273\u00d7b\u22722\u2273-a\u22722\u2273\u00d7b\u22721\u2273>_y_a\u22721\u2273" +
                        "_c\u22722\u2273" +
                        "_a\u22722\u2273" +
                        "_c\u22721\u2273" +
                        "_b\u22722\u2273" +
                        "_b\u22721\u2273",
                "  phuong trinh he 2 pt bac nhat equations system of two linear equations gleichungen aus zwei linearen gleichungen ecuaciones sistema de dos ecuaciones " +
                        "lineales equations systeme deux equations lineaires jednad\u017ebe egyenletek ketismeretlenes linearis egyenletrendszer \u65b9\u7a0b\u5f0f 2\u9023\u7acb\u4e00\u6b21\u65b9\u7a0b\u5f0f " +
                        "equa\u00e7oes sistema duas equa\u00e7oes lineares \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f \u0441\u0438\u0441\u0442\u0435\u043c\u0430 \u0434\u0432\u0443\u0445 \u043b\u0438\u043d\u0435\u0439\u043d\u044b\u0445 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0439 denklemler i\u0307ki lineer denklemli"
        ));
        return list;
    }

    /**
     * Builds the trigonometry sections in display order; the list keeps the order of these add
     * calls. Each title comes from getTextInFormulas with a key and its English text, and every
     * key here equals the name of the builder it is paired with.
     */
    private List<ItemSonFormulas> getListLuongGiac() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("trigonometric_functions_for_a_right_triangle", "Trigonometric functions for a right triangle"),
                trigonometric_functions_for_a_right_triangle()));
        list.add(new ItemSonFormulas(getTextInFormulas("trigonometric_table", "Trigonometric table"),
                trigonometric_table()));
        list.add(new ItemSonFormulas(getTextInFormulas("co_ratios", "Co-ratios"),
                co_ratios()));
        list.add(new ItemSonFormulas(getTextInFormulas("basic_formulas", "Basic formulas"),
                basic_formulas()));
        list.add(new ItemSonFormulas(getTextInFormulas("multiple_angle_formulas", "Multiple angle formulas"),
                multiple_angle_formulas()));
        list.add(new ItemSonFormulas(getTextInFormulas("powers_of_trigonometric_functions", "Powers of trigonometric functions"),
                powers_of_trigonometric_functions()));
        list.add(new ItemSonFormulas(getTextInFormulas("formulas_with_t_tan", "Formulas with t=tan(x/2)"),
                formulas_with_t_tan()));
        list.add(new ItemSonFormulas(getTextInFormulas("addition_formulas", "Addition formulas"),
                addition_formulas()));
        list.add(new ItemSonFormulas(getTextInFormulas("sum_of_trigonometric_functions", "Sum of trigonometric functions"),
                sum_of_trigonometric_functions()));
        list.add(new ItemSonFormulas(getTextInFormulas("product_of_trigonometric_functions", "Product of trigonometric functions"),
                product_of_trigonometric_functions()));
        list.add(new ItemSonFormulas(getTextInFormulas("half_angle_formulas", "Half angle formulas"),
                half_angle_formulas()));
        list.add(new ItemSonFormulas(getTextInFormulas("angles_of_a_plane_triangle", "Angles of a plane triangle"),
                angles_of_a_plane_triangle()));
        list.add(new ItemSonFormulas(getTextInFormulas("sides_and_angles_of_plane_triangle", "Sides and angles of a plane triangle"),
                sides_and_angles_of_plane_triangle()));
        list.add(new ItemSonFormulas(getTextInFormulas("relationships_among_trigonometric_functions", "Relationships among trigonometric functions"),
                relationships_among_trigonometric_functions()));
        return list;
    }

    /**
     * Single image entry with an empty title; only the plane-triangle sections pass a title.
     */
    private List<ItemFormulas> relationships_among_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide13.png",
                "trigonometry relationships among trigonometric functions trigonometrie verh\u00e4ltnisse der trigonometrischen formeln " +
                        "trigonometria las relaciones entre funciones trigonometricas " +
                        "les fonctions trigonometriques trigonometrija kapcsolatok trigonometrikus " +
                        "f\u00fcggvenyek k\u00f6z\u00f6tt \u4e09\u89d2\u6cd5 \u4e09\u89d2\u95a2\u6570\u306e\u95a2\u4fc2 rela\u00e7oes fun\u00e7oes \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f " +
                        "\u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044f \u043c\u0435\u0436\u0434\u0443 \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u043c\u0438 \u0444\u0443\u043d\u043a\u0446\u0438\u044f\u043c\u0438 trigonometrik fonksiyonlar aras\u0131ndaki i\u0307li\u015fkiler luong giac lien giua cac ham luong"
        ));
        return list;
    }

    private List<ItemFormulas> sides_and_angles_of_plane_triangle() {
        List<ItemFormulas> list = new ArrayList<>();
        // Unlike most entries, this one passes a title fetched by key, with the English text given
        // next to it.
        list.add(new ItemFormulas(
                getTextInFormulas("law_of_sine_cosines_and_tangents", "Law of sines, cosines and tangents"),
                "3Slide12_2.png",
                "trigonometry sides and angles of plane triangle law sines, cosines tangents " +
                        "trigonometrie seiten und winkel eines ebenen dreiecks gesetze von sinus, cosinus tangens " +
                        "trigonometria lados angulos triangulo ley senos cosenos tangentes " +
                        "cotes d'un loi sinus, cosinus tangentes " +
                        "trigonometrija a sikharomsz\u00f6g oldalai sz\u00f6gei szinusz-, koszinusz- tangenstetel " +
                        "\u4e09\u89d2\u6cd5 \u5074\u9762\u3068\u5e73\u9762\u306e\u4e09\u89d2\u5f62\u306e\u89d2\u5ea6 \u6b63\u5f26\u3001\u4f59\u5f26\u304a\u3088\u3073\u63a5\u7dda\u306e\u6cd5\u5247 um plano lei senos, cossenos " +
                        "\u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0441\u0442\u043e\u0440\u043e\u043d\u044b \u0443\u0433\u043b\u044b \u043f\u043b\u043e\u0441\u043a\u043e\u0433\u043e \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a\u0430 \u0442\u0435\u043e\u0440\u0435\u043c\u0430 \u0441\u0438\u043d\u0443\u0441\u043e\u0432, \u043a\u043e\u0441\u0438\u043d\u0443\u0441\u043e\u0432 \u0442\u0430\u043d\u0433\u0435\u043d\u0441\u043e\u0432 bir \u00fc\u00e7genin kenar ve a\u00e7\u0131lar\u0131 sin\u00fcs, kosin\u00fcs tanjant kurallar\u0131" +
                        " luong giac quan he giua canh va goc cua mot tam dinh ly hinh sin "
        ));
        return list;
    }

    private List<ItemFormulas> angles_of_a_plane_triangle() {
        List<ItemFormulas> list = new ArrayList<>();
        // The English text uses Greek letters for the angles; the key stays plain ASCII.
        list.add(new ItemFormulas(
                getTextInFormulas("are_3_angles_of_a_triangle", "\u03b1, \u03b2, \u03b3 are 3 angles of a triangle"),
                "3Slide12.png",
                " trigonometry angles of a plane triangle \u03b1, \u03b2, \u03b3 are 3 angles trigonometrie winkel eines dreiecks " +
                        "sind winkel trigonometria angulos de un triangulo son d'un sont trois trigonometrija sikharomsz\u00f6g sz\u00f6gei egy \u4e09\u89d2\u6cd5 \u4e09\u89d2\u5f62\u306e\u89d2\u5ea6" +
                        " \u3001 \u03b2\u306f\u3001 \u03b3\u306f\u3001\u4e09\u89d2\u5f62\u306e3\u89d2\u3067\u3042\u308b angulos um plano sao tres \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0443\u0433\u043b\u044b \u043f\u043b\u043e\u0441\u043a\u043e\u0433\u043e \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a\u0430 - \u044d\u0442\u043e \u0443\u0433\u043b\u0430 " +
                        "normal \u00fc\u00e7genin a\u00e7\u0131lar\u0131 bir \u00fc\u00e7genin a\u00e7\u0131s\u0131n\u0131 olu\u015fturur luong giac cong thuc cac goc trong tam 1"
        ));
        return list;
    }

    /**
     * Two entries. The second carries only an image, and its keyword string is a single space, so
     * it adds no terms.
     */
    private List<ItemFormulas> half_angle_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide10.png",
                " trigonometry half angle formulas trigonometrie formeln im halben winkel trigonometria " +
                        "de medios angulos formule du demi-angle trigonometrija fel-sz\u00f6g kepletek \u4e09\u89d2\u6cd5 \u534a\u89d2\u5f0f " +
                        "formulas semi-angulos \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0444\u043e\u0440\u043c\u0443\u043b\u044b \u043f\u043e\u043b\u043e\u0432\u0438\u043d\u043d\u043e\u0433\u043e \u0443\u0433\u043b\u0430 yar\u0131m a\u00e7\u0131 form\u00fclleri luong giac cong thuc goc chia doi"
        ));
        // Kept as a separate entry, so it appears as a second item after the first image.
        list.add(new ItemFormulas("",
                "3Slide11.png",
                " "
        ));
        return list;
    }

    private List<ItemFormulas> product_of_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide09.png",
                " trigonometry product of trigonometric functions trigonometrie produkte von trigonometrischen " +
                        "funktionen trigonometria producto de funciones trigonometricas produit fonctions " +
                        "trignometriques trigonometrija trigonometrikus f\u00fcggvenyek szorzata \u4e09\u89d2\u6cd5 \u4e09\u89d2\u95a2\u6570\u306e\u7a4d produto fun\u00e7oes \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f " +
                        "\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u0444\u0443\u043d\u043a\u0446\u0438\u0439 fonksiyonlar\u0131n bile\u015fenleri luong giac cong thuc tich thanh tong"
        ));
        return list;
    }

    private List<ItemFormulas> sum_of_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide08.png",
                "trigonometry sum of trigonometric functions trigonometrie summen von trigonometrischen " +
                        "funktionen trigonometria suma de funciones trigonometricas somme fonctions " +
                        "trigonometriques trigonometrija trigonometrikus f\u00fcggvenyek \u00f6sszege \u4e09\u89d2\u6cd5 \u4e09\u89d2\u95a2\u6570\u306e" +
                        "\u5408\u8a08 soma fun\u00e7oes \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0441\u0443\u043c\u043c\u0430 \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u0444\u0443\u043d\u043a\u0446\u0438\u0439 fonksiyonlar\u0131n toplanmalar\u0131 luong giac cong thuc tong thanh tich"
        ));
        return list;
    }

    private List<ItemFormulas> addition_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide07.png",
                " trigonometry addition formulas trigonometrie additions formeln trigonometria de adicion " +
                        "formule d'addition difference trigonometrija \u00f6sszegzesi kepletek \u4e09\u89d2\u6cd5 \u52a0\u6cd5\u516c\u5f0f " +
                        "formulas adi\u00e7ao \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0444\u043e\u0440\u043c\u0443\u043b\u044b \u0441\u043b\u043e\u0436\u0435\u043d\u0438\u044f (\u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u0444\u0443\u043d\u043a\u0446\u0438\u0439) " +
                        "toplama form\u00fclleri luong giac cong thuc tong va hieu"
        ));
        return list;
    }

    private List<ItemFormulas> formulas_with_t_tan() {
        List<ItemFormulas> list = new ArrayList<>();
        // The English title for this section, "Formulas with t=tan(x/2)", shows the substitution
        // inline, while this keyword string mixes the same notation into several languages.
        list.add(new ItemFormulas("",
                "3Slide06_2.png",
                " trigonometry formulas with t=tan(x/2) trigonometrie formeln mit trigonometria las formulas con " +
                        "formules avec trigonometrija kepletek felsz\u00f6g tangensevel (t=tan(x/2)) \u4e09\u89d2\u6cd5 t=tan(x/2)\u3068\u6570\u5f0f " +
                        "com \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0444\u043e\u0440\u043c\u0443\u043b\u044b \u0441 form\u00fclleri luong giac cong thuc voi\n"
        ));
        return list;
    }

    private List<ItemFormulas> powers_of_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide06.png",
                " trigonometry powers of trigonometric functions trigonometrie potenzen von trigonometrischen " +
                        "formeln trigonometria propiedades las funciones trigonometricas pouvoirs fonctions" +
                        " trigonometriques trigonometrija trigonometrikus f\u00fcggvenyek hatvanyai \u4e09\u89d2\u6cd5 \u4e09\u89d2\u95a2\u6570\u306e\u4e57 " +
                        "potencias fun\u00e7oes \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0444\u043e\u0440\u043c\u0443\u043b\u044b \u043f\u043e\u043d\u0438\u0436\u0435\u043d\u0438\u044f \u0441\u0442\u0435\u043f\u0435\u043d\u0438 \u00fcstel fonksiyonlar luong giac cong thuc bac"
        ));
        return list;
    }

    private List<ItemFormulas> multiple_angle_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        // The image name has its own suffix; the asset must exist under exactly this name.
        list.add(new ItemFormulas("",
                "3Slide05_xfull.png",
                "trigonometry multiple angle formulas trigonometrie mehrere winkel formeln trigonometria de angulo multiple formules d'angle " +
                        "trigonometrija t\u00f6bbsz\u00f6r\u00f6s sz\u00f6g kepletek \u4e09\u89d2\u6cd5 \u8907\u6570\u306e\u89d2\u5ea6\u5f0f formulas para varios angulos \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0444\u043e\u0440\u043c\u0443\u043b\u044b \u0434\u043b\u044f " +
                        "\u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u0438\u0445 \u0443\u0433\u043b\u043e\u0432 \u00e7oklu a\u00e7\u0131 form\u00fclleri luong giac cong thuc goc boi"
        ));
        return list;
    }

    /**
     * Single entry with an empty title, like most trigonometry sections.
     */
    private List<ItemFormulas> basic_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide04.png",
                "trigonometry basic formulas trigonometrie grundlegende formeln trigonometria " +
                        "basicas formules base trigonometrija alapkepletek \u4e09\u89d2\u6cd5 \u57fa\u672c\u5f0f formulas basicas " +
                        "\u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043e\u0441\u043d\u043e\u0432\u043d\u044b\u0435 \u0444\u043e\u0440\u043c\u0443\u043b\u044b temel form\u00fcller luong giac nhung cong thuc ban"
        ));
        return list;
    }


}
