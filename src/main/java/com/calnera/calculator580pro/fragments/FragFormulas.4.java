package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;
import com.calnera.calculator580pro.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Builders for the formula entries shown by this fragment. Each builder makes a new ArrayList on
 * every call, so a caller can change the returned list without affecting any later call.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * The description text writes delta as U+2206, but the formula strings use U+0394 (ΔN). They
     * are different characters, so a name typed into an expression must match the form used in its
     * own name list.
     */
    private List<ItemFormulas> radioactive_decay(){
        List<ItemFormulas> listItems = new ArrayList<>();
        // Formulas are separated by '|'; each one is an expression followed by '_'-separated result and input names.
        listItems.add(new ItemFormulas(getTextInFormulas("radioactive_decay_1",
                "N_o: initial amount of active substance, N: quantity that still remains and has not yet decayed after a time t, \u2206N: amount of decayed substance, m_o: initial mass, m: mass of remaining, \u03bb: decay constant, t: time, T: half-life"),
                "6Hatnhan08.png",
                "<0.693\u2a53T>_\u03bb_T|N0\u00d7\u25aa\u2ab5-\u03bb\u00d7t\u2ab6_N_N0_\u03bb_t|<N0\u2a532\u2ab5<t\u2a53T>\u2ab6>_N_N0_t_T|m0\u00d7\u25aa\u2ab5-\u03bb\u00d7t\u2ab6_m_m0_\u03bb_t|<m0\u2a532\u2ab5<t\u2a53T>\u2ab6>_m_m0_t_T|<m0\u2a53A>\u00d76.022\u00d710\u2ab523\u2ab6_N0_m0_A|N0\u00d7(1-<1\u2a532\u2ab5<t\u2a53T>\u2ab6>)_\u0394N_N0_t_T|N0\u00d7(1-\u25aa\u2ab5-\u03bb\u00d7t\u2ab6)_\u0394N_N0_\u03bb_t|<m0\u2a53A>\u00d76.022\u00d710\u2ab523\u2ab6\u00d7(1-2\u2ab5<-t\u2a53T>\u2ab6)_\u0394N_m0_A_t_T|N0\u00d7(1-2\u2ab5<-t\u2a53T>\u2ab6)_\u0394N_N0_t_T",
                "  atomic physics radioactive decay n_o: initial amount of substance n: quantity that still remains and has not yet decayed after time t \u2206n: m_o: mass m: remaining \u03bb: constant t: time t: half-life atomphysik radioaktiver zerfall anfangsmenge wirkstoff menge die immer noch und ist nicht nach einer zeit verfallen anzahl der verfallenen substanz anfangsmasse masse \u00fcbrigen zerfallskonstante zeit halbwertszeit fisica atomica desintegracion radiactiva cantidad inicial sustancia activa que aun mantiene decaido despues tiempo descomposicion masa inicial permanece constante desintegracion tiempo periodo semidesintegracion physique atomique desintegration n_o\u00a0: quantite initiale active n\u00a0: restante n'ayant pas ete desintegree apres temps \u03b4n\u00a0: desintegree m_o\u00a0: initiale m\u00a0: restante \u03bb\u00a0: desintegration t\u00a0: temps demi-vie atomica decaimento radioativo quantidade substancia ainda nao decaiu passado um tempo \u03b4n: decaida massa decaimento tempo meia-vida \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0440\u0430\u0441\u043f\u0430\u0434 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u043e\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e \u0432\u0435\u0449\u0435\u0441\u0442\u0432\u0430 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0447\u0442\u043e \u0434\u043e \u0441\u0438\u0445 \u043f\u043e\u0440 \u043e\u0441\u0442\u0430\u0435\u0442\u0441\u044f \u043d\u0435 \u0440\u0430\u0441\u043f\u0430\u043b\u0441\u044f \u0437\u0430 \u0432\u0440\u0435\u043c\u0435\u043d\u044f \u0440\u0430\u0441\u043f\u0430\u0432\u0448\u0435\u0433\u043e\u0441\u044f \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u043c\u0430\u0441\u0441\u0430 \u043e\u0441\u0442\u0430\u0432\u0448\u0430\u044f\u0441\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0440\u0430\u0441\u043f\u0430\u0434\u0430 \u0432\u0440\u0435\u043c\u044f \u0442: \u043f\u0435\u0440\u0438\u043e\u0434 \u043f\u043e\u043b\u0443\u0440\u0430\u0441\u043f\u0430\u0434\u0430 atomik fizik radyoaktif bozunma ba\u015flang\u0131\u00e7aktif madde \u200b\u200bmiktar\u0131 s\u00fcresi sonunda bozunmam\u0131\u015f kalan miktar bozunan k\u00fctlesi k\u00fctle sabiti t:zaman t:yar\u0131 \u00f6mr\u00fc vat ly nguyen tu dinh luat phong xa so hat ban dau con lai phan ra khoi luong chat hang (phan ra) thoi gian xa chu ki ban"
        ));

        // This entry has three arguments and no expression string. It carries only text, an image
        // name and keyword text.
        listItems.add(new ItemFormulas(getTextInFormulas("radioactive_decay_2", "Half life of some elements"),
                "6Hatnhan09en.png",
                " vat ly nguyen tu dinh luat phong xa chu k\u1ef3 ban ra cua mot so chat atomic physics radioactive decay half life of some elements atomphysik radioaktiver zerfall halbwertszeit von einigen elementen fisica atomica desintegracion radiactiva periodos semidesintegracion algunos radionucleidos physique atomique desintegration demi-vie decaimento radioativo meia-vida alguns elementos \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0440\u0430\u0441\u043f\u0430\u0434 \u043f\u0435\u0440\u0438\u043e\u0434 \u043f\u043e\u043b\u0443\u0440\u0430\u0441\u043f\u0430\u0434\u0430 \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u044d\u043b\u0435\u043c\u0435\u043d\u0442\u043e\u0432 atomik fizik radyoaktif bozunma baz\u0131 elementlerin yar\u0131 \u00f6mr\u00fc"
        ));
        return listItems;
    }

    private List<ItemFormulas> nuclear_reaction(){
        List<ItemFormulas> listItems = new ArrayList<>();
        // This entry passes no lookup key, so getTextInFormulas is never called for it.
        listItems.add(new ItemFormulas("", "6Hatnhan05.png",
                "vat ly nguyen tu phan ung hat nhan atomic physics nuclear reaction atomphysik kernreaktion fisica atomica reaccion nuclear physique atomique reaction nucleaire rea\u00e7ao \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f atomik fizik n\u00fckleer reaksiyon"
                ));
        // The default text escapes < and > as HTML entities, while the keyword string below uses
        // them as plain characters. Keep each string in its own style when editing.
        listItems.add(new ItemFormulas(getTextInFormulas("nuclear_reaction_2",
                "- m&lt;m_o: nuclear reaction releases energy"),
                "6Hatnhan06.png",
                " vat ly nguyen tu phan ung hat nhan - m<m_o: phan toa nang luong atomic physics nuclear reaction releases energy atomphysik kernreaktion wird energie frei fisica atomica reaccion nuclear reaccion libera energia physique atomique reaction nucleaire -m<m_o: energie liberee dans la rea\u00e7ao m< m_o: rea\u00e7ao \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0432\u044b\u0441\u0432\u043e\u0431\u043e\u0436\u0434\u0430\u0435\u0442 \u044d\u043d\u0435\u0440\u0433\u0438\u044e atomik fizik n\u00fckleer reaksiyon enerji verir"
        ));
        // The same escaping applies here. This entry has no expression string either.
        listItems.add(new ItemFormulas(getTextInFormulas("nuclear_reaction_3", "- m&gt;m_o: nuclear reaction absorbs energy"),
                "6Hatnhan07.png",
                "vat ly nguyen tu phan ung hat nhan - m>m_o: phan thu nang luong. e_s: can cung cap atomic physics nuclear reaction absorbs energy atomphysik kernreaktion absorbiert energie fisica atomica reaccion nuclear reaccion absorbe la energia physique atomique reaction nucleaire -m>m_o: absorbant l'energie rea\u00e7ao reac\u00e7ao absorve \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u043f\u043e\u0433\u043b\u043e\u0449\u0430\u0435\u0442 \u044d\u043d\u0435\u0440\u0433\u0438\u044e atomik fizik n\u00fckleer reaksiyon enerji emer"
        ));
        return listItems;
    }

    private List<ItemFormulas> nuclear_makeup(){
        List<ItemFormulas> listItems = new ArrayList<>();
        // Worked example of the string format: "N+Z_A_N_Z" means expression N+Z, result A, inputs
        // N and Z. For N = 8 and Z = 6 it gives A = 14. The image shows N, Z and A, and the
        // expression must use those same names.
        listItems.add(new ItemFormulas(getTextInFormulas("nuclear_makeup_1", "Z: number of protons, N: number of neutrons, A: mass number"),
                "6Hatnhan04.png",
                "N+Z_A_N_Z",
                "  atomic physics nuclear makeup z: number of protons n: neutrons a: mass atomphysik kern make-up anzahl der protonen neutronen massenzahl fisica atomica composicion nuclear numero protones neutrones masa physique atomique maquillage nucleaire nombre n\u00a0: a\u00a0: numero masse atomica constitui\u00e7ao numero protoes neutroes massa \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0441\u043e\u0441\u0442\u0430\u0432 \u044f\u0434\u0440\u0430 \u0447\u0438\u0441\u043b\u043e \u043f\u0440\u043e\u0442\u043e\u043d\u043e\u0432 \u043d\u0435\u0439\u0442\u0440\u043e\u043d\u043e\u0432 \u0430: \u043c\u0430\u0441\u0441\u043e\u0432\u043e\u0435 atomik fizik n\u00fckleer yap\u0131 say\u0131s\u0131 n\u00f6tron k\u00fctle numaras\u0131 vat ly nguyen tu cau tao hat nhan so (so trong nhan) notron nhan khoi"
                ));
        return listItems;
    }

    private List<ItemFormulas> time_dilation(){
        List<ItemFormulas> listItems = new ArrayList<>();
        // Here c is one of the inputs (Δt from Δ0, v and c), unlike the energy formula below. The
        // user supplies it, and it can take any value.
        listItems.add(new ItemFormulas("",
                "6Hatnhan03.png",
                "<\u03940\u2a53\u2ab11-<v\u2ab52\u2ab6\u2a53c\u2ab52\u2ab6>\u2ab2>_\u0394t_\u03940_v_c",
                "  atomic physics time dilation atomphysik zeitdilatation fisica atomica la dilatacion del tiempo physique atomique dilatation du temps atomica dilata\u00e7ao do tempo \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0437\u0430\u043c\u0435\u0434\u043b\u0435\u043d\u0438\u0435 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 atomik fizik zaman geni\u015flemesi vat ly nguyen tu su cham lai cua dong ho"
                ));
        return listItems;
    }

    private List<ItemFormulas> relativistic_mass(){
        List<ItemFormulas> listItems = new ArrayList<>();
        // Result m comes from inputs m0, v and c. The description says m_o, but the formula names
        // use m0. Only the names after '_' are matched against the expression.
        listItems.add(new ItemFormulas(getTextInFormulas("relativistic_mass_1", "m_o: rest mass, m: relativistic mass of object when moving with speed v"),
                "6Hatnhan02.png",
                "<m0\u2a53\u2ab11-<v\u2ab52\u2ab6\u2a53c\u2ab52\u2ab6>\u2ab2>_m_m0_v_c",
                "  atomic physics relativistic mass m_o: rest mass m: of object when moving with speed atomphysik relativistische masse ruhemasse des objekts bei der bewegung mit geschwindigkeit fisica atomica masa relativista masa reposo del objeto cuando mueve con velocidad physique atomique relative m_o\u00a0: au repos m\u00a0: d'un mouvement avec une vitesse atomica massa relativistica massa repouso um move com velocidade \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0440\u0435\u043b\u044f\u0442\u0438\u0432\u0438\u0441\u0442\u0441\u043a\u0430\u044f \u043c\u0430\u0441\u0441\u0430 \u043f\u043e\u043a\u043e\u044f \u0440\u0435\u043b\u044f\u0442\u0438\u0432\u0438\u0441\u0442\u0441\u043a\u0430\u044f \u0442\u0435\u043b\u0430 \u043a\u043e\u0433\u0434\u0430 \u043e\u043d\u043e \u0441\u043c\u0435\u0449\u0430\u0435\u0442\u0441\u044f \u0441\u043e \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c\u044e atomik fizik i\u0307zafi k\u00fctle duruk k\u00fctle cismin h\u0131z\u0131 ile hareket ederkenki izafi k\u00fctlesi vat ly nguyen tu khoi luong tuong doi khoi thuc cua vat khi co van toc"
                ));
       return listItems;
    }

    private List<ItemFormulas> lengt_contraction(){
        List<ItemFormulas> listItems = new ArrayList<>();
        // The lookup key keeps the method's spelling "lengt", not the English word. Changing it
        // changes which text is looked up.
        listItems.add(new ItemFormulas(getTextInFormulas("lengt_contraction_1", "l0: real length of object, l: length observed by an observer moving with speed v"),
                "6Hatnhan01.png",
                "l0\u00d7\u2ab11-<v\u2ab52\u2ab6\u2a53c\u2ab52\u2ab6>\u2ab2_l_l0_v_c",
                "  atomic physics length contraction l_o: real of object l: observed by an observer moving with speed atomphysik l\u00e4ngenkontraktion nat\u00fcrliche des objekts von einem beobachter beobachtet bewegt sich mit der geschwindigkeit fisica atomica longitud contraccion del objeto longitud observada por un observador que mueve una velocidad physique atomique contraction la longueur l_o\u00a0: reelle l'objet l\u00a0: observee par observateur mouvement avec une vitesse v. atomica contra\u00e7ao comprimento um movendo-se velocidade \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0441\u043e\u043a\u0440\u0430\u0449\u0435\u043d\u0438\u0435 \u0434\u043b\u0438\u043d\u044b \u0440\u0435\u0430\u043b\u044c\u043d\u0430\u044f \u0434\u043b\u0438\u043d\u0430 \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0435\u043c\u0430\u044f \u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u0435\u043c \u0434\u0432\u0438\u0436\u0443\u0449\u0438\u043c\u0441\u044f \u0441\u043e \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c\u044e v atomik fizik uzunluk daralmas\u0131 nesnenin ger\u00e7ek uzunlu\u011fu bir g\u00f6zlemci taraf\u0131ndan g\u00f6zlemlenen h\u0131z\u0131ndaki uzunluk vat ly nguyen tu su do dai chieu thuc cua vat duoc quan sat khi co van toc"
                ));
        return listItems;
    }

    private List<ItemFormulas> mass_energy_equivalence(){
        List<ItemFormulas> listItems = new ArrayList<>();
        // The description lists c, but the expression has the speed of light written in as a
        // number. So m is the only input, and E cannot be computed for another value of c.
        listItems.add(new ItemFormulas(
                getTextInFormulas("mass_energy_equivalence_1",
                        "m: mass (kg), E: energy of object (J), c: speed of light (m/s)"),
                "6Hatnhan00.png",
                "m\u00d7(3\u00d710\u2ab58\u2ab6)\u2ab52\u2ab6_E_m",
                "  atomic physics mass\u2013energy equivalence m: (kg) e: of object (j) c: speed light (m/s) atomphysik masse-energie-equivalenz des objekts lichtgeschwindigkeit fisica atomica equivalencia masa-energia del objeto velocidad la luz physique atomique equivalence masse-energie e\u00a0: l'objet c\u00a0: vitesse lumiere atomica equivalencia massa-energia velocidade \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442\u043d\u043e\u0441\u0442\u0438 \u043c\u0430\u0441\u0441\u044b \u044d\u043d\u0435\u0440\u0433\u0438\u0438 \u043c\u0430\u0441\u0441\u0430 (\u043a\u0433) \u044d\u043d\u0435\u0440\u0433\u0438\u044f \u0442\u0435\u043b\u0430 (\u0434\u0436) \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 (\u043c/\u0441) atomik fizik k\u00fctle-enerji denkli\u011fi k\u00fctle nesnenin enerjisi \u0131\u015f\u0131k h\u0131z\u0131 vat ly nguyen tu he thuc anh-stanh khoi luong cua vat nang van toc anh sang"
        ));
        return listItems;
    }

    /**
     * The sections are added in the order below, and the ArrayList keeps that order. Each title's
     * lookup key matches the name of the builder that supplies its entries. The English text is
     * used as the default.
     */
    private List<ItemSonFormulas> getListOptics() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("laws_of_reflection", "laws of reflection"), laws_of_reflection()));
        list.add(new ItemSonFormulas(getTextInFormulas("refractive_index", "refractive index"), refractive_index()));
        list.add(new ItemSonFormulas(getTextInFormulas("law_of_refraction", "law of refraction"), law_of_refraction()));
        list.add(new ItemSonFormulas(getTextInFormulas("total_reflection_phenomenon", "total reflection phenomenon"), total_reflection_phenomenon()));
        list.add(new ItemSonFormulas(getTextInFormulas("prism", "prism"), prism()));
        list.add(new ItemSonFormulas(getTextInFormulas("thin_lens", "thin lens"), thin_lens()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnification_factor", "magnification factor"), magnification_factor()));
        list.add(new ItemSonFormulas(getTextInFormulas("power_of_the_lens", "power of the lens"), power_of_the_lens()));
        list.add(new ItemSonFormulas(getTextInFormulas("photon_energy", "photon energy"), photon_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("condition_to_have_photoelectric_effect", "condition to have photoelectric effect"), condition_to_have_photoelectric_effect()));
        // The default title contains U+21AF where an apostrophe would normally be. Leave the
        // string as written, since the lookup key is separate from it.
        list.add(new ItemSonFormulas(getTextInFormulas("einstein_equation_about_photoelectric_effect", "einstein\u21afs equation about photoelectric effect"), einstein_equation_about_photoelectric_effect()));
        return list;
    }

}
