package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that builds the thermal physics formula entries. Each private method returns a new list
 * for one topic, filled in a fixed order.
 */
public class FragFormulas extends AdsBaseFragment{

    /**
     * Three entries. The text keys end in _1 to _3 in the order the entries are added, so moving
     * an entry means moving its key along with it.
     */
    private List<ItemFormulas> the_second_law_of_thermodynamics() {
        List<ItemFormulas> listFormulas = new ArrayList<>();
        String desc = getTextInFormulas("the_second_law_of_thermodynamics_1", "- The efficiency of a cyclic heat engine");

        // The formula field is split by underscores: first the expression, then the result symbol
        // (H here), then each input symbol (Q1 and Q2').
        listFormulas.add(new ItemFormulas(desc, "3Nhiet25.png", "<Q1-Q2'\u2a53Q1>_H_Q1_Q2'", "thermal physics the second law of thermodynamics - efficiency cyclic heat engine))"));

        desc = getTextInFormulas("the_second_law_of_thermodynamics_2", "- Maximum thermal efficiency");

        // This is the three-argument form, with no formula string, only an image and search text.
        // It reuses 3Nhiet24.png and the same search text as the constant-temperature entry below,
        // so a change to one leaves the other as it was.
        listFormulas.add(new ItemFormulas(desc, "3Nhiet24.png", "nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang nhiet nguyen ii ve dong luc hieu suat cuc dai may thermal physics application of first law to ideal gas laws - temperature is constant the second thermodynamics maximum thermal efficiency thermische physik anwendung des ersten gesetzes zur idealen gasgesetze ist konstant der zweite der thermodynamik maximale wärme-effizienz fisica termica aplicacion primera ley leyes los gases ideales la temperatura constante segunda ley termodinamica eficiencia maxima physique thermique application premiere loi aux lois gaz ideaux est seconde thermodynamique efficience maximale aplicaçao primeira lei lei dos ideais тепловая физика применение первого закона идеальным газовым законам постоянная температура второй термодинамики максимальный коэффициент полезного действия termal fizik birinci yasanın kanunlarına uygulanması sıcaklık sabittir termodinami\u011fin i\u0307kinci yasası maksimum termal verim"));

        desc = getTextInFormulas("the_second_law_of_thermodynamics_3", "T₁, T₂: higher and lower temperatures");

        // The search text repeats the topic in several languages, lowercased. Changing the English
        // description above does not change it.
        listFormulas.add(new ItemFormulas(desc, "3Nhiet26.png", "<T1-T2\u2a53T1>_H_T1_T2", "  thermal physics the second law of thermodynamics t₁ t₂: higher and lower temperatures thermische physik der zweite gesetz der thermodynamik höhere und niedrigere temperaturen fisica termica la segunda ley termodinamica temperaturas superiores inferiores physique thermique seconde loi thermodynamique t₂\u00a0: temperatures hautes basses a lei termodinamica mais elevadas baixas тепловая физика второй закон термодинамики более высокие низкие температуры termal fizik termodinami\u011fin i\u0307kinci yasası yüksek ve düşük sıcaklıklar nhiet hoc nguyen li ii ve nhiet dong luc nguon nong lanh"));

        return listFormulas;
    }

    /**
     * The constant-volume, constant-pressure and constant-temperature entries all use the
     * three-argument form and carry no formula string.
     */
    private List<ItemFormulas> application_of_first_law_to_ideal_gas_laws() {
        List<ItemFormulas> listFormulas = new ArrayList<>();
        String desc = getTextInFormulas("application_of_first_law_to_ideal_gas_laws_1", "- Volume is constant");

        listFormulas.add(new ItemFormulas(desc, "3Nhiet22.png", "nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang tich thermal physics application of first law to ideal gas laws - volume is constant thermische physik anwendung des ersten gesetzes zur idealen gasgesetze ist konstant fisica termica aplicacion primera ley leyes los gases ideales el volumen constante physique thermique application premiere loi aux lois gaz ideaux est aplicaçao primeira lei lei dos ideais o тепловая физика применение первого закона идеальным газовым законам постоянный объем termal fizik birinci yasanın kanunlarına uygulanması hacim sabittir"));

        desc = getTextInFormulas("application_of_first_law_to_ideal_gas_laws_2", "- Pressure is constant, W\u21af: work created by gas");

        listFormulas.add(new ItemFormulas(desc, "3Nhiet23.png", " nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang ap, w\u2019: cong sinh ra thermal physics application of first law to ideal gas laws - pressure is constant, w': work created by thermische physik anwendung des ersten gesetzes zur idealen gasgesetze der druck ist konstant, werk von fisica termica aplicacion primera ley leyes los gases ideales la presion constante, trabajo generado por physique thermique application premiere loi aux lois gaz ideaux pression est travail cree par aplicaçao primeira lei lei dos ideais pressao trabalho realizado pelo тепловая физика применение первого закона идеальным газовым законам постоянное давление, работа совершенная газом termal fizik birinci yasanın kanunlarına uygulanması basınç sabittir, gazın yarattığı iş"));

        desc = getTextInFormulas("application_of_first_law_to_ideal_gas_laws_3", "- Temperature is constant");

        // Same image and search text as the maximum-efficiency entry in
        // the_second_law_of_thermodynamics, apart from the leading space.
        listFormulas.add(new ItemFormulas(desc, "3Nhiet24.png", " nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang nhiet nguyen ii ve dong luc hieu suat cuc dai may thermal physics application of first law to ideal gas laws - temperature is constant the second thermodynamics maximum thermal efficiency thermische physik anwendung des ersten gesetzes zur idealen gasgesetze ist konstant der zweite der thermodynamik maximale wärme-effizienz fisica termica aplicacion primera ley leyes los gases ideales la temperatura constante segunda ley termodinamica eficiencia maxima physique thermique application premiere loi aux lois gaz ideaux est seconde thermodynamique efficience maximale aplicaçao primeira lei lei dos ideais тепловая физика применение первого закона идеальным газовым законам постоянная температура второй термодинамики максимальный коэффициент полезного действия termal fizik birinci yasanın kanunlarına uygulanması sıcaklık sabittir termodinami\u011fin i\u0307kinci yasası maksimum termal verim"));

        return listFormulas;
    }

    private List<ItemFormulas> the_first_law_of_thermodynamics() {
        List<ItemFormulas> listFormulas = new ArrayList<>();
        String desc = getTextInFormulas("the_first_law_of_thermodynamics_1", "\u2206U: change in internal energy, W: work done by the system, Q: heat added into or out of the system");
        // The result is ΔU and the inputs are W and Q. With W = -200 J and Q = 500 J, the
        // expression W+Q gives ΔU = 300 J.
        listFormulas.add(new ItemFormulas(desc, "3Nhiet21.png", "W+Q_\u0394U_W_Q", "  thermal physics the first law of thermodynamics \u2206u: change in internal energy w: work done by system q: heat added into out thermische physik das erste gesetz der thermodynamik änderung inneren energie arbeit durch das system wärme oder aus dem hinzugefügt fisica termica la primera ley termodinamica el cambio energia interna trabajo realizado por sistema calor añadido dentro fuera del physique thermique premiere loi thermodynamique \u03b4u\u00a0: changement d'energie interne w\u00a0: travail fait par le systeme q\u00a0: chaleur ajoutee dans hors primeira lei termodinamica variaçao energia trabalho pelo adicionado para fora тепловая физика первый закон термодинамики изменение внутренней энергии (дж) работа совершенная системой тепло сообщенное системе или взятое системы termal fizik termodinamiğin birinci yasası \u03b4u: iç enerji değişimi tarafından yapılan sisteme eklenen veya çıkartılan ısı nhiet hoc nguyen li i ve nhiet dong luc bien thien noi nang cua he cong (gia tri dai so) luong"));

        return listFormulas;
    }

    private List<ItemFormulas> change_of_diameter_of_the_cross_section_of_a_solid() {
        List<ItemFormulas> listFormulas = new ArrayList<>();
        // The description is an empty string and no text key is looked up, unlike the topics that
        // call getTextInFormulas.
        listFormulas.add(new ItemFormulas("", "3Nhiet20.png", "<<d\u2ab52\u2ab6\u2a53(d\u22720\u2273)\u2ab52\u2ab6>-1\u2a532\u00d7\u03b1>_\u0394t_d\u22720\u2273_d_\u03b1", "  thermal physics change of diameter the cross section solid thermische physik änderung des durchmessers querschnitts eines festen fisica termica cambio diametro la seccion transversal solido physique thermique changement diametre droite d'un solide mudança diametro secçao um тепловая физика изменение диаметра поперечного сечения твердого вещества termal fizik kat\u0131 nesnenin kesit çapının değişimi nhiet hoc su thay doi ve duong kinh tiet dien cua vat ran"));
        return listFormulas;
    }

    private List<ItemFormulas> change_of_density() {
        List<ItemFormulas> listFormulas = new ArrayList<>();
        String desc = getTextInFormulas("change_of_density_1", "D0: original density (kg/m³)");
        listFormulas.add(new ItemFormulas(desc, "3Nhiet19.png", "<D\u22720\u2273\u2a531+3\u00d7\u03b1\u00d7\u0394t>_D_D\u22720\u2273_\u03b1_\u0394t", "  thermal physics change of density (volumetric mass density) d_o: original (kg/m³) thermische physik änderung dichte (volumenmassendichte) ursprüngliche fisica termica cambio densidad (densidad masa volumetrica) physique thermique changement densite (masse volumetrique) d_o\u00a0: originale mudança densidade (densidade massa тепловая физика изменение плотности (объемная плотность) начальная (кг/м³) termal fizik yoğunluk değişimi (hacimsel kütle yoğunluğu) orijinal yoğunluk nhiet hoc su thay doi ve khoi luong rieng cua vat ran ban dau"));
        return listFormulas;
    }


    private List<ItemFormulas> area_expansion() {
        List<ItemFormulas> listFormulas = new ArrayList<>();
        // The formula uses 2×α. With S = 2 m², α = 1e-5 K⁻¹ and Δt = 50 K, ΔS = 2 × 2 × 1e-5 × 50
        // = 0.002 m². This entry has no text key.
        listFormulas.add(new ItemFormulas("", "3Nhiet18.png", "S\u00d72\u00d7\u03b1\u00d7\u0394t_\u0394S_S_\u03b1_\u0394t", "  thermal physics area expansion thermische physik flächenausdehnung fisica termica expansion del area physique thermique zone d'expansion a expansao da тепловая физика увеличение площади termal fizik alan genleşmesi nhiet hoc su no tich (dien tich)"));
        return listFormulas;
    }

    private List<ItemFormulas> volume_expansion() {
        List<ItemFormulas> listFormulas = new ArrayList<>();
        // The formula uses 3×α. With V0 = 1 m³, α = 1e-5 K⁻¹ and Δt = 20 K, ΔV = 1 × 3 × 1e-5 × 20
        // = 0.0006 m³. This entry has no text key.
        listFormulas.add(new ItemFormulas("", "3Nhiet17.png", "V\u22720\u2273\u00d73\u00d7\u03b1\u00d7\u0394t_\u0394V_V\u22720\u2273_\u03b1_\u0394t", "  thermal physics volume expansion thermische physik volumenausdehnung fisica termica expansion volumen physique thermique d'expansion a expansao тепловая физика увеличение объема termal fizik hacim genleşmesi nhiet hoc su no khoi (the tich)"));
        return listFormulas;
    }

    private List<ItemFormulas> linear_expansion() {
        List<ItemFormulas> listFormulas = new ArrayList<>();
        String desc = getTextInFormulas("linear_expansion_1", "l0: original length (m), \u03b1: coefficient of linear expansion (K\u207b\u00b9), \u2206t: change in temperature");
        // The formula is l0×α×Δt. With l0 = 2 m, α = 1.2e-5 K⁻¹ and Δt = 50 K, Δl = 0.0012 m.
        listFormulas.add(new ItemFormulas(desc, "3Nhiet16.png", "l\u22720\u2273\u00d7\u03b1\u00d7\u0394t_\u0394\u2272l\u2273_l\u22720\u2273_\u03b1_\u0394t", "  thermal physics linear expansion l_o: original length (m) \u03b1: coefficient of (k\u207b\u00b9) \u2206t: change temperature thermische physik längenausdehnungs ursprüngliche der lineare ausdehnungskoeffizient temperaturänderung fisica termica expansion lineal longitud coeficiente expansion cambio la temperatura physique thermique expansion lineaire l_o\u00a0: longueur originale \u03b1\u00a0: d'expansion \u03b4t\u00a0: changement temperature expansao comprimento expansao mudança тепловая физика линейное расширение начальная длина (м) коэффициент линейного расширения изменение температуры termal fizik lineer genleşme orijinal uzunluk lineer katsayısı sıcaklık değişimi nhiet hoc su no dai chieu ban dau he so cua vat ran do bien thien nhiet"));
        return listFormulas;
    }


}
