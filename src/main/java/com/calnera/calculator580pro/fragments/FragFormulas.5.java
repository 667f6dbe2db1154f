package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;
import com.calnera.calculator580pro.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the formula catalogue. Each topic method builds and returns a new ArrayList on every call,
 * so a caller can change the list it gets without affecting the next call.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * Builds a single entry. It uses the four-argument form: description text, image file, formula
     * string, then keyword text.
     */
    private List<ItemFormulas> refractive_index() {
        List<ItemFormulas> list = new ArrayList<>();
        // The keyword text is one string joined from one segment per language. Every segment after
        // the first starts with a space, so the last word of one language does not run into the
        // first word of the next. A new segment needs the same leading space. The order of
        // languages differs between entries.
        list.add(new ItemFormulas(getTextInFormulas("refractive_index_1",
                "n: refractive index of the a medium, " +
                        "v: speed of light in a medium, " +
                        "c: speed of light in vacuum (m/s)"
        ), "5Quang02.png",
                "<3\u29c28\u2a53v>_n_v"
                , "  optics refractive index n: of the medium v: speed light c: vacuum (m/s)" + // en
                        " optik brechungsindex des mediums ein geschwindigkeit lichts einem medium lichtgeschwindigkeit im vakuum" + // de
                        " optica indice refraccion del medio velocidad la luz en vacio" + // es
                        " optique indice refraction indice dans le milieu v\u00a0: vitesse lumiere c\u00a0: vide" + // fr
                        " indice refraçao do meio velocidade num no vacuo" + // pt
                        " оптика показатель преломления показатель среды скорость света среде вакууме (м/с)" + // ru
                        " kırılma indeksi ortamının kırılma indeksi ortamında ışık hızı vakumda" + // tr
                        " quang hoc chiet suat chiet cua moi truong van toc anh sang trong do chan khong"));// vi
        return list;
    }

    /**
     * This entry has no formula string, so it uses the three-argument form. Here the third
     * argument is the keyword text. Adding a formula would mean inserting it before the keywords,
     * not appending it after them.
     */
    private List<ItemFormulas> laws_of_reflection() {
        List<ItemFormulas> list = new ArrayList<>();
        // The French segments use U+00A0 no-break spaces before colons. These are different
        // characters from an ordinary space, so an edit that swaps one for the other changes the
        // stored text.
        list.add(new ItemFormulas(getTextInFormulas("laws_of_reflection_1",
                "SI: incident ray, " +
                        "IR: reflected ray, " +
                        "i: angle of incidence, " +
                        "i↯: angle of reflection"

        ), "5Quang01.png",
                " quang hoc dinh luat phan xa anh sang" + // vi
                        " si: tia toi, ir: xa, i: goc i': optics laws of reflection incident ray, reflected angle incidence," + //en
                        " optik gesetze der reflexion einfallenden strahl, reflektierten einfallswinkel, reflexionswinkel" + // de
                        " optica leyes reflexion rayo incidente, reflejado, angulo incidencia," + // es
                        " optique lois si\u00a0: rayon incident, ir\u00a0: reflechit, i\u00a0: d'incidence, i'\u00a0:" + // fr
                        " leis da reflexao raio refletido," + // pt
                        " оптика законы отражения падающий луч, отраженный угол падения," + // ru
                        " yansıma kanunları gelen ışın, yansıyan geliş açısı, yansıma"));// tr
        return list;
    }

    /**
     * Sub-topics appear in the returned list in the order they are added here. Each sub-list is
     * built eagerly, so every topic method below runs each time this method is called.
     */
    private List<ItemSonFormulas> getListPeriodic_motion() {
        List<ItemSonFormulas> list = new ArrayList<>();
        // Each title is looked up by key, with the English wording passed alongside it. Keys must
        // stay in step with the ones getTextInFormulas is given elsewhere.
        list.add(new ItemSonFormulas(getTextInFormulas("spring","spring"), spring()));
        list.add(new ItemSonFormulas(getTextInFormulas("springs_in_series","springs in series"), springs_in_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("springs_in_parallel","springs in parallel"), springs_in_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("simple_pendulum","simple pendulum"), simple_pendulum()));
        list.add(new ItemSonFormulas(getTextInFormulas("motion_equations","motion equations"), motion_equations()));
        list.add(new ItemSonFormulas(getTextInFormulas("energy_f","energy"), energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("change_period_following_change_temperature","change of period following the change of the temperature"), change_period_following_change_temperature()));
        list.add(new ItemSonFormulas(getTextInFormulas("change_period_following_change_height","change of period following the change of the height"), change_period_following_change_height()));
        list.add(new ItemSonFormulas(getTextInFormulas("pendulum","pendulum"), pendulum()));
        list.add(new ItemSonFormulas(getTextInFormulas("wavelength","wavelength"), wavelength()));
        list.add(new ItemSonFormulas(getTextInFormulas("function_of_wave_some_points","function of wave at some points"), function_of_wave_some_points()));
        list.add(new ItemSonFormulas(getTextInFormulas("wave_interference","wave interference"), wave_interference()));
        list.add(new ItemSonFormulas(getTextInFormulas("sound_speed","sound speed"), sound_speed()));
        list.add(new ItemSonFormulas(getTextInFormulas("sound_intensity","sound intensity"), sound_intensity()));
        list.add(new ItemSonFormulas(getTextInFormulas("sound_intensity_level","sound intensity level"), sound_intensity_level()));
        list.add(new ItemSonFormulas(getTextInFormulas("the_doppler_effect","the doppler effect"), the_doppler_effect()));
        list.add(new ItemSonFormulas(getTextInFormulas("sound_speed_in_gases","sound speed in gases"), sound_speed_in_gases()));
        return list;
    }

    /**
     * A single entry without a formula string, so it uses the three-argument form with the keyword
     * text third.
     */
    private List<ItemFormulas> change_period_following_change_height() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("change_period_following_change_height_1",
                "h: height of pendulum, " +
                        "R: Earth↯s radius"
        ), "4Daodong08.png",
                "dao dong su bien thien chu ki cua con lac theo cao" + // vi
                        " h: so voi mat dat, r: ban kinh trai dat" + // vi
                        " periodic motion change of period following height pendulum, earth's radius" + // en
                        " periodische bewegung wechsel der zeit nach änderung höhe des pendels, radius erde" + // de
                        " movimiento periodico cambio periodo que siguio al cambio altura pendulo, radio tierra" + // es
                        " mouvement periodique changement periode suivant changement hauteur pendule, r\u00a0: rayon terre" + // fr
                        " movimento mudança apos mudança raio terra" + // pt
                        " периодическое движение изменение периода, следующего за изменением высоты высота маятника, радиус земли" + //ru
                        " periyodik hareket yüksekliği değişikliğinin ardından periyod sarkacın yüksekliği, dünya'nın yarıçapı"));//tr
        return list;
    }

    /**
     * Returns two entries in a fixed order: the general formula, then the example in air.
     */
    private List<ItemFormulas> sound_speed_in_gases() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("sound_speed_in_gases_1",
                "v: speed of sound (m/s), " +
                        "R: universal gas constant, " +
                        "T: absolute temperature (K), " +
                        "M: molecular mass of gas (kg/mol), " +
                        "γ: adiabatic constant"
        ), "4Daodong17.png",
                "\u2ab1<γ×R×T\u2a53M>\u2ab2_v_γ_R_T_M"
                , "  periodic motion sound speed in gases v: of (m/s) r: universal constant t: absolute temperature (k) m: molecular mass (kg/mol) γ: adiabatic" + // en
                        " periodische bewegung schallgeschwindigkeit gasen allgemeine gaskonstante temperatur molekularmasse von adiabatische konstante" + // de
                        " movimiento periodico velocidad del sonido velocidad constante los gases temperatura absoluta masa adiabatica" + // es
                        " mouvement periodique vitesse du dans les gaz vitesse r\u00a0: universelle gaz temperature suivant l'echelle kelvin m\u00a0: moleculaire (kg/mole) γ\u00a0: adiabatique" + // fr
                        " movimento velocidade som velocidade dos massa gas" + // pt
                        " периодическое движение скорость звука газах скорость (м/с) универсальная газовая постоянная абсолютная температура (к) м: молекулярная масса (кг/моль) адиабатическая константа" + // ru
                        " periyodik hareket gazlarda ses hızı hızı evrensel sabiti mutlak sıcaklık moleküler kütlesi adyabatik" +// tr
                        " dao dong toc am trong chat khi van toc hang so khi nhiet tuyet doi trong luong hat"));// vi
        // The example entry has no formula string. Only its image and keywords carry content.
        list.add(new ItemFormulas(getTextInFormulas("sound_speed_in_gases_2",
                "Example in air"
        ), "4Daodong18.png",
                " dao dong toc am trong chat khi vi du khong" + // vi
                        " periodic motion sound speed in gases example air" +  //en
                        " periodische bewegung schallgeschwindigkeit gasen beispiel der luft" + // de
                        " movimiento periodico velocidad del sonido ejemplo aire" + // es
                        " mouvement periodique vitesse dans les gaz exemple l'air" + // fr
                        " movimento velocidade som exemplo ar" + // pt
                        " периодическое движение скорость звука газах пример воздухе" + // ru
                        " periyodik hareket gazlarda ses hızı hava örneği"));// tr
        return list;
    }

    /**
     * A single three-argument entry. The relation itself appears only in the image, not as a
     * formula string.
     */
    private List<ItemFormulas> the_doppler_effect() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("the_doppler_effect_1",
                "v_O: the relative speed of the observer; " +
                        "v_S: the relative speed of the source; " +
                        "v: the sound speed in this medium; " +
                        "f_S, f_O: sound frequency of the source and observer"
        ), "4Daodong16.png",
                " dao dong hieu ung dop-le v_o: toc may thu; v_s: nguon phat; v: truyen am trong moi truong; f_s, f_o: tan so va duoc" + // vi
                        " periodic motion the doppler effect relative speed of observer; source; sound in this medium; frequency and" + // en
                        " periodische bewegung der dopplereffekt die relativgeschwindigkeit des beobachters; der quelle; schallgeschwindigkeit diesem medium; schallfrequenz" + // de
                        " movimiento periodico el efecto velocidad relativa del observador; fuente; sonido este medio; frecuencia" + // es
                        " mouvement periodique l'effet v_o\u00a0: vitesse l'observateur, v_s\u00a0: source\u00a0; v\u00a0: dans moyen\u00a0; f_o\u00a0: frequence" + // fr
                        " movimento efeito velocidade fonte; som neste meio; frequencia" + // pt
                        " периодическое движение эффект доплера относительная скорость наблюдателя; источника; звука этой среде; частота" + // ru
                        " periyodik hareket etkisi gözlemcinin relatif hızı; kaynağın bu ortamda ses kaynak frekansı"));// tr
        return list;
    }

    /**
     * The description names only the reference intensity. The remaining symbols appear in the
     * formula string and the image.
     */
    private List<ItemFormulas> sound_intensity_level() {
        List<ItemFormulas> list = new ArrayList<>();
        // The formula string holds two expressions joined by "|" inside one argument. They are not
        // two separate entries.
        list.add(new ItemFormulas(getTextInFormulas("sound_intensity_level_1",
                "I_o: the standard reference sound intensity"
        ), "4Daodong15.png",
                "\u21e5<I\u2a53Io>)_L_I_Io|\u21e5<I\u2a531\u29c2-12>)_L_I"
                , " dao dong muc cuong am i_o: muc chuan" +  // vi
                        " periodic motion sound intensity level the standard reference" +  // en
                        " periodische bewegung schalldruckpegel der standard-referenz-schallintensität" +  // de
                        " movimiento periodico nivel intensidad sonido intensidad estandar referencia" +  // es
                        " mouvement periodique niveau d'intensite sonore i_o\u00a0: l'intensite du" +  // fr
                        " movimento intensidade sonora som padrao" +  // pt
                        " периодическое движение уровень интенсивности звука стандартный эталон" + // ru
                        " periyodik hareket ses şiddeti düzeyi standart referans ses yoğunluğu"));  // tr
        return list;
    }

    /**
     * The description gives units for E, P, A and t. The formula string also uses R for A, but R
     * is not listed in the description.
     */
    private List<ItemFormulas> sound_intensity() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("sound_intensity_1",
                "E: sound energy (J), " +
                        "P: sound power (W), " +
                        "A: the surface area of a sphere (m²), " +
                        "t: time (s)"
        ), "4Daodong14.png",
                "<E\u2a53t×A>_I_E_t_A|<P\u2a53A>_I_P_A|4π×R\u2ab52\u2ab6_A_R"
                , "  periodic motion sound intensity e: energy (j) p: power (w) a: the surface area of sphere (m²) t: time (s)" + // en
                        " periodische bewegung schallintensität schallenergie schallleistung die oberfläche einer kugel zeit" + // de
                        " movimiento periodico intensidad del sonido energia sonora potencia area la superficie una esfera tiempo" + // es
                        " mouvement periodique intensite sonore energie p\u00a0: puissance du a\u00a0: zone sphere t\u00a0: temps" + // fr
                        " movimento intensidade energia potencia superficie uma tempo" + // pt
                        " периодическое движение интенсивность звука звуковая энергия (дж) мощность (вт) площадь поверхности сферы (м²) время (c)" + // ru
                        " periyodik hareket ses şiddeti enerjisi ses gücü bir kürenin yüzey alanı zaman" + // tr
                        " dao dong cuong am nang luong phat cong suat dien tich mat cau thoi gian song truyen" // vi
        ));
        return list;
    }

    /**
     * The expression is linear in the Celsius temperature t. At t = 20 it gives 331.4 + 0.61 × 20
     * = 343.6, and at t = 0 it gives 331.4, in m/s according to the description.
     */
    private List<ItemFormulas> sound_speed() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("sound_speed_1",
                "v (m/s): sound speed in environment with temperature t (Celsius)"
        ), "4Daodong13.png",
                "331.4+0.61×t_v_t"
                , "dao dong van toc am thanh v (m/s): van moi truong co nhiet (celsius)" + // vi
                        " periodic motion sound speed in environment with temperature" + // en
                        " periodische bewegung schallgeschwindigkeit umgebung mit temperatur" + // de
                        " movimiento periodico velocidad del sonido velocidad medio ambiente con temperatura" + // es
                        " mouvement periodique vitesse du (m/s)\u00a0: vitesse dans environnement une" + // fr
                        " movimento velocidade som velocidade com" + // pt
                        " периодическое движение скорость звука (м/с): скорость среде температурой \u0442 (по цельсию)" + // ru
                        " periyodik hareket ses hızı sıcaklık (santigrad) ortamında ses"));// tr
        return list;
    }

    /**
     * The image name ends in "en", unlike the other image names in this class.
     */
    private List<ItemFormulas> wave_interference() {
        List<ItemFormulas> list = new ArrayList<>();
        // The English keyword segment keeps the subscript digits in "s₁ s₂". Typing "s1" or "s2"
        // with plain digits is not the same text.
        list.add(new ItemFormulas(getTextInFormulas("wave_interference_1",
                "S₁, S₂: 2 sources of wave having same phase; M: a random point"
        ), "4Daodong12en.png",
                "<2π\u2a53λ>×(d1-d2)_Δφ_λ_d1_d2"
                , "  periodic motion wave interference s₁ s₂: 2 sources of having same phase; m: random point" + // en
                        " periodische bewegung interferenz quellen der welle mit derselben phase; ein zufälliger punkt" + // de
                        " movimiento periodico interferencia onda fuentes que tienen la misma fase; punto al azar" + // es
                        " mouvement periodique interference ondulaire s₂\u00a0: d'onde ayant meme phase m\u00a0: quelconque" + // fr
                        " movimento interferencia ondas fontes com mesma um ponto aleatorio" + // pt
                        " периодическое движение волновая интерференция источники волн имеющие одинаковую фазу; м: случайная точка" + // ru
                        " periyodik hareket dalga enterferensi dalga kaynağının aynı faza sahip olması; rastgele bir nokta"+ // tr
                        " dao dong giao thoa song nguon ket hop cung pha; 1 diem bat ki" // vi
        ));
        return list;
    }

    /**
     * The description is passed as a literal empty string, not through getTextInFormulas, so no
     * lookup key exists for it. The entry carries only an image and keywords.
     */
    private List<ItemFormulas> function_of_wave_some_points() {
        List<ItemFormulas> list = new ArrayList<>();
        // Vietnamese, Spanish and French keyword segments are mostly written without diacritics,
        // and Portuguese drops some of its accents. German, Turkish and Russian segments keep
        // theirs.
        list.add(new ItemFormulas("", "4Daodong11.png",
                " dao dong phuong trinh song tai diem" + // vi
                        " periodic motion function of wave at some points" + // en
                        " periodische bewegung funktion der welle an einigen punkten" + // de
                        " movimiento periodico funcion onda algunos puntos" + // es
                        " mouvement periodique fonction d'onde" + // fr
                        " movimento funçao alguns pontos" + // pt
                        " периодическое движение функция волны некоторых точках" + // ru
                        " periyodik hareket bazı noktalarda dalga fonksiyonu"// tr
        ));
        return list;
    }
}
