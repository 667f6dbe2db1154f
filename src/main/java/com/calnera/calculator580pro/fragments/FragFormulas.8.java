package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Each builder returns a new one-element list, so a caller may add to or merge the result without
 * changing what any other call returns.
 */
public class FragFormulas extends AdsBaseFragment {

    private List<ItemFormulas> basic_parameters() {
        List<ItemFormulas> list = new ArrayList<>();
        String key = "basic_parameters";
        String image = "2Elec60.png";
        // Entries are split by '|', and within an entry '_' separates the expression, then the
        // symbol it yields, then the symbols it reads. For example "2×π×f_ω_f" yields ω from f. An
        // expression edit must keep its trailing symbol list in step.
        String cmd = "i\u22720\u2273\u00d7\u21e1\u03c9\u00d7t)_i_i\u22720\u2273_\u03c9_t|<1\u2a53T>_f_T|2\u00d7\u03c0\u00d7f_\u03c9_f|<3\u00d710\u2ab58\u2ab6\u2a53f>_\u03bb_f|3\u00d710\u2ab58\u2ab6\u00d7T_\u03bb_T";
        // The lookup key is this method's key plus "_1". The English line passed with it names the
        // symbols, so its wording should follow the symbols used in cmd.
        String txt = getTextInFormulas(key+"_1", "i: instantaneous current (A), I_o: maximum instantaneous current (A), T: period of the wave, f: frequency, \u03bb: wavelength, c: speed of light");
        // This text is all lowercase and mixes several languages in one string, with words of each
        // language following one another.
        String ex = "electricity basic parameters i: instantaneous current (a) i_o: maximum t: period of the wave f: frequency \u03bb: wavelength c: speed light elektrizit\u00e4t grundparameters momentanstrom maximale periode der welle frequenz wellenl\u00e4nge lichtgeschwindigkeit electricidad parametros basicos corriente instantanea maxima periodo la ola frecuencia longitud onda velocidad luz electricite parametres base courant instantane (a); periode l'onde; frequence; longueur d'onde; vitesse lumiere eletricidade parametros basicos corrente instantanea periodo frequencia comprimento velocidade \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043e\u0441\u043d\u043e\u0432\u043d\u044b\u0435 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u043c\u0433\u043d\u043e\u0432\u0435\u043d\u043d\u044b\u0439 \u0442\u043e\u043a \u043c\u0430\u043a\u0441\u0438\u043c\u0443\u043c \u043c\u0433\u043d\u043e\u0432\u0435\u043d\u043d\u043e\u0433\u043e \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u0442\u043e\u043a\u0430 (\u0430) \u043f\u0435\u0440\u0438\u043e\u0434 \u0432\u043e\u043b\u043d\u044b \u0447\u0430\u0441\u0442\u043e\u0442\u0430 \u0434\u043b\u0438\u043d\u0430 \u0441: \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 elektrik temel parametreler anl\u0131k ak\u0131m maksimum dalga periyodu frekans boyu \u0131\u015f\u0131k h\u0131z\u0131 dien hoc cac thong so co ban dong dien tuc thoi bien do chu k\u1ef3 dien tan so buoc song toc anh sang";
        // The argument order is txt, image, cmd, ex. All four are Strings, so swapping two still
        // compiles and only shows up at run time.
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> electric_magnetic_energy(){
        List<ItemFormulas> list = new ArrayList<>();
        // txt stays an empty string here, since there is no extra description for these symbols.
        // The item is still built with all four strings.
        String txt = "", image = "2Elec50.png";
        String cmd = "<1\u2a532\u00d7C>\u00d7(q\u22720\u2273)\u2ab52\u2ab6_W_C_q\u22720\u2273";
        String ex = "  electricity electric-magnetic energy elektrizit\u00e4t elektro-magnetische energie electricidad energia electromagnetica electricite electro-magnetique eletricidade energia eletromagnetica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043c\u0430\u0433\u043d\u0438\u0442\u043d\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f elektrik elektrik-manyetik enerji dien hoc nang luong dien tu";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> magnetic_energy(){
        List<ItemFormulas> list = new ArrayList<>();
        String txt = "", image = "2Elec49.png";
        String cmd = "<1\u2a532>\u00d7L\u00d7i\u2ab52\u2ab6_W_L_i";
        String ex = "  electricity magnetic energy elektrizit\u00e4t magnetische energie electricidad la energia magnetica electricite magnetique eletricidade energia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f elektrik manyetik enerji dien hoc nang luong tu truong";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> electric_energy(){
        List<ItemFormulas> list = new ArrayList<>();
        String txt = "", image = "2Elec48.png";
        String cmd = "<1\u2a532>\u00d7C\u00d7u\u2ab52\u2ab6_W_C_u";
        String ex = "  electricity electric energy elektrizit\u00e4t elektrische energie electricidad energia electrica electricite electrique eletricidade energia eletrica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f elektrik enerjisi dien hoc nang luong dien truong";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> inductance(){
        List<ItemFormulas> list = new ArrayList<>();
        String txt = "", image = "2Elec47.png";
        // ξ is yielded by two entries, one reading ΔΦ and Δt, the other reading L, Δi and Δt. L
        // and Φ are rearrangements of the same relation, each reading the other together with i.
        String cmd = "<\u03a6\u2a53i>_L_\u03a6_i|L\u00d7i_\u03a6_L_i|<\u0394\u03a6\u2a53\u0394t>_\u03be_\u0394\u03a6_\u0394t|-L\u00d7\u2923<\u0394i\u2a53\u0394t>\u2924_\u03be_L_\u0394i_\u0394t";
        String ex = "  electricity inductance elektrizit\u00e4t induktivit\u00e4t electricidad inductancia electricite induction eletricidade indutancia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0438\u043d\u0434\u0443\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c elektrik i\u0307nd\u00fcktans dien hoc do tu cam cua cuon day";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> induced_electromotive_force_faraday_law(){
        List<ItemFormulas> list = new ArrayList<>();
        String key = "induced_electromotive_force_faraday_law";
        String txt = getTextInFormulas(key+"_1", "N: numbers of turns per loop (turns/m)"), image = "2Elec46.png";
        // The leading minus sign flips the sign of every ξ this entry yields. Removing it reverses
        // the direction the result reports.
        String cmd = "-N\u00d7<\u0394\u03a6\u2a53\u0394t>_\u03be_N_\u0394\u03a6_\u0394t";
        // N is described in turns per loop with a turns/m unit in every language here. Any
        // rewording has to change all the translations together.
        String ex = "  electricity induced electromotive force - faraday\u2019s law n: numbers of turns per loop (turns/m) elektrizit\u00e4t induzierte elektromotorische kraft \u2013 faraday gesetz anzahl der windungen pro schleife (umdrehungen/m) electricidad fuerza electromotriz inducida ley numero vueltas por bucle (vueltas/m) electricite force electromotrice induite loi nombre tours par circuit (tours/m) eletricidade for\u00e7a eletromotriz induzida lei voltas (voltas/m) \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0438\u043d\u0434\u0443\u0446\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u0430\u044f \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u0434\u0432\u0438\u0436\u0443\u0449\u0430\u044f \u0441\u0438\u043b\u0430 \u0437\u0430\u043a\u043e\u043d \u0444\u0430\u0440\u0430\u0434\u0435\u044f \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0432\u0438\u0442\u043a\u043e\u0432 \u0434\u043b\u044f \u043f\u0435\u0442\u043b\u0438 (\u043e\u0431/\u043c) elektrik i\u0307nd\u00fcklenen kuvveti yasas\u0131 d\u00f6ng\u00fc ba\u015f\u0131na sarma say\u0131s\u0131 (devir/m) dien hoc suat dien dong cam ung trong mach kin so vong day";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> magnetic_field_of_loop(){
        List<ItemFormulas> list = new ArrayList<>();
        String key = "magnetic_field_of_loop";
        String txt = getTextInFormulas(key+"_1", "n: number of turns per unit length of solenoid (turns/m)"), image = "2Elec45.png";
        String cmd = "4\u00d7\u03c0\u00d710\u2ab5-7\u2ab6\u00d7n\u00d7I_B_n_I";
        String ex = "  electricity magnetic field of loop n: number turns per unit length solenoid (turns/m) elektrizit\u00e4t magnetfeld einer schleife anzahl der windungen pro l\u00e4ngeneinheit magnetspule (umdrehungen/m) electricidad campo magnetico loop (bucle) numero vueltas por unidad longitud solenoide (vueltas/m) electricite champs magnetique d'un circuit nombre tours par unite longueur soleno\u00efde (tours/m) eletricidade campo magnetico uma espira voltas unidade comprimento do solenoide (voltas/m) \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u043e\u0435 \u043f\u043e\u043b\u0435 \u0432\u0438\u0442\u043a\u0430 \u0447\u0438\u0441\u043b\u043e \u0432\u0438\u0442\u043a\u043e\u0432 \u043d\u0430 \u0435\u0434\u0438\u043d\u0438\u0446\u0443 \u0434\u043b\u0438\u043d\u044b \u0441\u043e\u043b\u0435\u043d\u043e\u0438\u0434\u0430 (\u200b\u200b\u043e\u0431/\u043c) elektrik d\u00f6ng\u00fcn\u00fcn manyetik alan\u0131 solenoitin (iletken tel sar\u0131m) birim uzunluk ba\u015f\u0131na sarma say\u0131s\u0131 (devir/m) dien hoc tu truong trong ong day dan so vong tren moi met chieu dai cua";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> magnetic_field_of_long_current_charge_wire(){
        List<ItemFormulas> list = new ArrayList<>();
        String key = "magnetic_field_of_long_current_charge_wire";
        String txt = getTextInFormulas(key+"_1", "r: perpendicular distance from the center of the wire (m)"), image = "2Elec44.png";
        String cmd = "2\u00d710\u2ab5-7\u2ab6\u00d7<I\u2a53r>_B_I_r";
        String ex = "  electricity magnetic field of long current-charge wire r: perpendicular distance from the center (m) elektrizit\u00e4t magnetfeld eines langen strom-ladedraht senkrechter abstand von der mitte des drahtes electricidad campo magnetico un cable largo portador corriente distancia desde centro del electricite champs magnetique d'un fil charge courant perpendiculaire du centre eletricidade o campo um fio longo corrente carga distancia partir \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u043e\u0435 \u043f\u043e\u043b\u0435 \u0434\u043b\u0438\u043d\u043d\u043e\u0433\u043e \u0442\u043e\u043a\u043e\u0432\u0435\u0434\u0443\u0449\u0435\u0433\u043e \u043f\u0440\u043e\u0432\u043e\u0434\u0430 \u043f\u0435\u0440\u043f\u0435\u043d\u0434\u0438\u043a\u0443\u043b\u044f\u0440\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043e\u0442 \u0446\u0435\u043d\u0442\u0440\u0430 (\u043c) elektrik uzun bir ak\u0131m-y\u00fckl\u00fc telin manyetik alan\u0131 merkezine olan dikine mesafe dien hoc tu truong cua dong dien trong day dan thang ban kinh tiet dien";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> force_between_2_parallel_current_carrying_wires(){
        List<ItemFormulas> list = new ArrayList<>();
        String key = "force_between_2_parallel_current_carrying_wires";
        String txt = getTextInFormulas(key+"_1", "r: distance between two wires (m)"), image = "2Elec43.png";
        // Subscripted symbols such as the two currents must be written in the read list with the
        // same subscript markers as in the expression. Otherwise the names no longer line up.
        String cmd = "2\u00d710\u2ab5-7\u2ab6\u00d7<I\u22721\u2273\u00d7I\u22722\u2273\u2a53r>\u00d7l_F_I\u22721\u2273_I\u22722\u2273_r_l";
        String ex = "  electricity force between 2 parallel current-carrying wires r: distance two (m) elektrizit\u00e4t kraft zwischen parallelen stromdr\u00e4hten abstand zwei dr\u00e4hten electricidad fuerza entre cables conductores de corriente paralelos distancia dos electricite force fils paralleles transportant courant deux eletricidade for\u00e7a dois fios condutores corrente paralelas distancia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0441\u0438\u043b\u044b \u043c\u0435\u0436\u0434\u0443 \u043f\u0430\u0440\u0430\u043b\u043b\u0435\u043b\u044c\u043d\u044b\u043c\u0438 \u0442\u043e\u043a\u043e\u0432\u0435\u0434\u0443\u0449\u0438\u043c\u0438 \u043f\u0440\u043e\u0432\u043e\u0434\u0430\u043c\u0438 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0434\u0432\u0443\u043c\u044f (\u043c) elektrik ak\u0131m ta\u015f\u0131yan tel aras\u0131ndaki kuvvet iki mesafe dien hoc luc tuong tac giua hai day dan song co dong dien khoang cach";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> force_on_current_carrying_wire(){
        List<ItemFormulas> list = new ArrayList<>();
        String key = "force_on_current_carrying_wire";
        String txt = getTextInFormulas(key+"_1", "I: current (A), l: length of the wire (m)"),  image = "2Elec42.png";
        // α is wrapped in a different marker here than in
        // magnetic_flux_through_the_open_surface_s. The two angle forms are not interchangeable
        // between entries.
        String cmd= "B\u00d7I\u00d7L\u00d7\u21df\u03b1)_F_B_I_L_\u03b1";
        String ex = " electricity force on a current-carrying wire i: (a) l: length of the (m) elektrizit\u00e4t kraft auf einen stromdurchflossenen draht strom l\u00e4nge des drahtes electricidad fuerza sobre un cable portador corriente corriente longitud del electricite force sur fil transportant courant intensite longueur eletricidade for\u00e7a um fio com corrente comprimento \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0441\u0438\u043b\u0430 \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u044e\u0449\u0430\u044f \u043d\u0430 \u043f\u0440\u043e\u0432\u043e\u0434\u043d\u0438\u043a \u0442\u043e\u043a\u043e\u043c (\u0430) \u0434\u043b\u0438\u043d\u0430 \u043f\u0440\u043e\u0432\u043e\u0434\u0430 (\u043c) elektrik ak\u0131m ta\u015f\u0131yan bir tel \u00fczerindeki kuvvet ak\u0131m telin uzunlu\u011fu dien hoc luc tac dong len 1 day dan mang dong dien cuong chieu dai";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> magnetic_forces_on_moving_charges(){
        List<ItemFormulas> list = new ArrayList<>();
        String key = "magnetic_forces_on_moving_charges";
        String txt = getTextInFormulas(key+"_1", "v: velocity of the charge (m/s)"), image = "2Elec41.png";
        // q is enclosed in paired markers that no other entry in this class uses, while the read
        // list still names plain q.
        String cmd= "\u2923q\u2924\u00d7v\u00d7B\u00d7\u21df\u03b1)_f_q_v_B_\u03b1";
        String ex="electricity magnetic forces on moving charges v: velocity of the (m/s) elektrizit\u00e4t magnetische kr\u00e4fte auf bewegte ladungen geschwindigkeit der electricidad fuerzas magneticas sobre cargas movimiento velocidad la electricite forces magnetiques sur les mouvements vitesse eletricidade for\u00e7as movimento velocidade \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u044b\u0435\u0432\u043e\u0437\u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u043d\u0430 \u0434\u0432\u0438\u0436\u0443\u0449\u0438\u0435\u0441\u044f \u0437\u0430\u0440\u044f\u0434\u044b \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0437\u0430\u0440\u044f\u0434\u0430 (\u043c/\u0441) elektrik hareketli ak\u0131mlar aras\u0131ndaki manyetik kuvvetler h\u0131z\u0131 dien hoc luc tu len mot dien tich dong - luc lo-ren-xo van toc cua";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }

    private List<ItemFormulas> magnetic_flux_through_the_open_surface_s(){
        List<ItemFormulas> list = new ArrayList<>();
        String key = "magnetic_flux_through_the_open_surface_s";
        String txt = getTextInFormulas(key+"_1", "B: magnitude of the magnetic field (T, tesla), \u03b1: angle between B and perpendicular line to surface S"), image = "2Elec40.png";
        // α is the angle between B and the line perpendicular to S, as the description states. It
        // is not the angle to the surface itself.
        String cmd = "B\u00d7S\u00d7\u21e1\u03b1)_\u03a6_B_S_\u03b1";
        String ex = "electricity magnetic flux through the open surface b: magnitude of field (t tesla) \u03b1: angle between and perpendicular line to s elektrizit\u00e4t magnetflusses durch die offene oberfl\u00e4che st\u00e4rke des magnetfeldes tesla) winkel zwischen und senkrechten linie zur electricidad flujo magnetico traves superficie abierta del campo angulo entre linea electricite flux magnetique au travers d'une ouverte champs \u03b1\u00a0: ligne perpendiculaire a eletricidade fluxo atraves superficie aberta intensidade do angulo linha \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u044b\u0439 \u043f\u043e\u0442\u043e\u043a \u0447\u0435\u0440\u0435\u0437 \u043e\u0442\u043a\u0440\u044b\u0442\u0443\u044e \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u044c \u0432\u0435\u043b\u0438\u0447\u0438\u043d\u0430 \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u043e\u0433\u043e \u043f\u043e\u043b\u044f (\u0442 \u0442\u0435\u0441\u043b\u0430) \u0443\u0433\u043e\u043b \u043c\u0435\u0436\u0434\u0443 \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u044e \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u0438 elektrik a\u00e7\u0131k y\u00fczeyde ge\u00e7en manyetik ak\u0131m (s) alan\u0131n b\u00fcy\u00fckl\u00fc\u011f\u00fc ile y\u00fczeye dik \u00e7izgi aras\u0131ndaki a\u00e7\u0131 dien hoc tu thong qua dien tich mat do tu goc hop boi va duong vuong voi mat";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }


    private List<ItemFormulas> work_and_power_of_generator(){
        List<ItemFormulas> list = new ArrayList<>();
        String key = "work_and_power_of_generator";
        String txt = getTextInFormulas(key+"_1", "H: Efficiency of generator"),image = "2Elec34.png";
        // P with subscript g is yielded both from W with subscript g and t, and from ξ and I. H is
        // yielded both from U and ξ, and from R and r. So each of these results appears with two
        // separate input sets.
        String cmd = "\u03be\u00d7I\u00d7t_W\u2272g\u2273_\u03be_I_t|<W\u2272g\u2273\u2a53t>_P\u2272g\u2273_W\u2272g\u2273_t|\u03be\u00d7I_P\u2272g\u2273_\u03be_I|<U\u2a53\u03be>_H_U_\u03be|<R\u2a53R+r>_H_R_r";
        String ex = "  electricity work and power of generator h: efficiency elektrizit\u00e4t arbeit und leistung des generators electricidad trabajo potencia generador eficiencia del electricite travail et puissance du generateur efficience eletricidade trabalho potencia gerador eficiencia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0431\u043e\u0442\u0430 \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u044c \u0433\u0435\u043d\u0435\u0440\u0430\u0442\u043e\u0440\u0430 \u044d\u0444\u0444\u0435\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c elektrik \u00e7al\u0131\u015fma ve jenerat\u00f6r g\u00fcc\u00fc jenerat\u00f6r rand\u0131man\u0131 dien hoc cong va cong suat cua nguon dien hieu";
        list.add(new ItemFormulas(txt, image, cmd, ex));
        return list;
    }



}
