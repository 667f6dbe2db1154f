package com.calnera.calculator580pro.fragments;

import com.calnera.calculator580pro.model.ItemFormulas;
import com.calnera.calculator580pro.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

public class FragFormulas extends AdsBaseFragment{

    /**
     * Each constant method builds a new list on every call, so a caller that changes the returned
     * list does not affect later calls. The entry uses the three-argument ItemFormulas form:
     * title, image and keywords.
     */
    private List<ItemFormulas> planck_mass(){
        List<ItemFormulas> list = new ArrayList<>();

        // Every constant entry passes an empty string as its title, not null. Only the image and
        // keywords tell the entries apart.
        String title="";
        // Image names are Contans plus a two-digit number, padded with a zero below ten as in
        // Contans01.png. The methods run from the highest number down to Contans01.png.
        String image="Contans26.png";
        String keywords="hang so khoi luong planck constants planck mass konstanten planck-masse constantes masa de planch massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u043f\u043b\u0430\u043d\u043a\u0430 sabitler k\u00fctlesi";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> planck_constant(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans25.png";
        // This string starts with a space. Leading spaces are stored as part of the keywords, and
        // so is the trailing \n found in several other entries.
        String keywords=" hang so planck constants planck\u2019s constant konstanten planck-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043f\u043b\u0430\u043d\u043a\u0430 sabitler sabiti";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> newtonian_constant_of_gravitation(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans23.png";
        String keywords=" hang so hap dan new ton constants newtonian constant of gravitation konstanten newton gravitationskonstante constantes de gravitacion constante gravitacional \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u0430 sabitler k\u00fctle\u00e7ekim sabiti";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> neutron_mass(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans22.png";
        String keywords="hang so khoi luong hat no tron constants neutron mass konstanten neutronenmasse constantes masa del masse neutronique massa do neutrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u043d\u0435\u0439\u0442\u0440\u043e\u043d\u0430 sabitler n\u00f6tron k\u00fctlesi";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> molar_volume_of_ideal_gas(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans21.png";
        String keywords="hang so the tich mol cua khi ly tuong constants molar volume of ideal gas konstanten molvolumen des idealen gas constantes volumen del molaire gaz do \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u043e\u043b\u044f\u0440\u043d\u044b\u0439 \u043e\u0431\u044a\u0435\u043c \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u0433\u0430\u0437\u0430 sabitler i\u0307deal gaz\u0131n hacmi";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> molar_mass_constant(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans20.png";
        String keywords=" hang so phan tu gam constants molar mass constant konstanten molmasse konstant constantes de masa molaire massa constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043c\u043e\u043b\u0435\u043a\u0443\u043b\u044f\u0440\u043d\u043e\u0439 \u043c\u0430\u0441\u0441\u044b sabitler k\u00fctle sabiti\n";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> gas_constant(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans17.png";
        String keywords=" hang so khi constants gas constant konstanten gaskonstante constantes de los gases gaz constante do \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0433\u0430\u0437\u043e\u0432\u0430\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f sabitler sabiti";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> faraday_constant(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans16.png";
        // faraday’s and planck’s use U+2019 as the apostrophe, while avogadro's uses the ASCII
        // one. These are different characters in the stored string.
        String keywords="hang so faraday constants faraday\u2019s constant konstanten faraday-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0444\u0430\u0440\u0430\u0434\u0435\u044f sabitler sabiti";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> earth_rotational_angular_velocity(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans15.png";
        String keywords=" hang so van toc goc quay cua trai dat constants earth rotational angular velocity konstanten erde drehwinkelgeschwindigkeit constantes velocidad rotacion tierra vitesse angulaire rotationnelle terre velocidade rota\u00e7ao terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0432\u0440\u0430\u0449\u0435\u043d\u0438\u044f \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnyan\u0131n d\u00f6nme a\u00e7\u0131sal h\u0131z\u0131";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> earth_mean_orbital_velocity(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans14.png";
        String keywords="hang so van toc qu\u1ef9 dao trung binh cua trai dat constants earth mean orbital velocity konstanten erde bedeuten umlaufgeschwindigkeit constantes velocidad media tierra vitesse orbitale principale terre velocidade terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0440\u0431\u0438\u0442\u0430\u043b\u044c\u043d\u043e\u0439 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnyan\u0131n ortalam y\u00f6r\u00fcnge h\u0131z\u0131";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> earth_equatorial_radius(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans13.png";
        String keywords="hang so ban kinh trai dat constants earth equatorial radius konstanten erde \u00e4quatorradius constantes radio ecuatorial la tierra rayons terre raio terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u044d\u043a\u0432\u0430\u0442\u043e\u0440\u0438\u0430\u043b\u044c\u043d\u044b\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnya ekvatorel yar\u0131\u00e7ap\u0131\n";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> earth_mass(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans12.png";
        String keywords="hang so khoi luong trai dat constants earth mass konstanten erdmasse constantes masa de la tierra masse terre massa terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnya k\u00fctlesi";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> elementary_charge(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans11.png";
        String keywords=" hang so dien tich nguyen to constants elementary charge konstanten elementarladung constantes carga elemental charge elementaire carga \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u044d\u043b\u0435\u043c\u0435\u043d\u0442\u0430\u0440\u043d\u044b\u0439 \u0437\u0430\u0440\u044f\u0434 sabitler elemanter y\u00fck";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> classical_electron_radius(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans10.png";
        String keywords=" hang so ban kinh dien tu constants classical electron radius konstanten klassische elektronenradius constantes radio clasico del rayon classique d'electron raio classico do eletrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043a\u043b\u0430\u0441\u0441\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u0430 sabitler klasik elektron yar\u0131\u00e7ap\u0131";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> boltzmann_constant(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans09.png";
        String keywords=" hang so boltzmann constants boltzmann constant konstanten boltzmann-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0431\u043e\u043b\u044c\u0446\u043c\u0430\u043d\u0430 sabitler sabiti";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> bohr_radius(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans08.png";
        String keywords=" hang so ban kinh bohr constants bohr radius konstanten bohr-radius constantes radio de rayon raio \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0431\u043e\u0440\u043e\u0432\u0441\u043a\u0438\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 sabitler yar\u0131\u00e7ap\u0131\n";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> avogadro_constant(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans07.png";
        String keywords="hang so avogadro constants avogadro's constant konstanten avogadro-konstante constantes de d'avogadro constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0430\u0432\u043e\u0433\u0430\u0434\u0440\u043e sabitler sabiti";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> atomic_unit_of_mass(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans06.png";
        String keywords=" hang so don vi nguyen tu cua khoi luong constants atomic unit of mass konstanten atommasseneinheit constantes unidad atomica de masa unite atomique unidade massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u043c\u0430\u0441\u0441\u044b sabitler atomik k\u00fctle birimi\n";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> atomic_unit_of_length(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans05.png";
        String keywords="  hang so don vi nguyen tu cua chieu dai constants atomic unit of length konstanten atoml\u00e4ngeneinheit constantes unidad atomica de longitud unite longueur atomique unidade comprimento \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u0434\u043b\u0438\u043d\u044b sabitler atomik uzunluk birimi";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> atomic_unit_of_force(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans04.png";
        String keywords=" hang so don vi nguyen tu cua luc constants atomic unit of force konstanten atomkrafteinheit constantes unidad atomica de la fuerza unite atomique unidade for\u00e7a \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u0441\u0438\u043b\u044b sabitler kuvvet birimi";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> atomic_unit_of_energy(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans03.png";
        String keywords=" hang so don vi nguyen tu cua nang luong constants atomic unit of energy konstanten atomenergieeinheit constantes unidad atomica de energia unite d'energie atomique unidade \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u044d\u043d\u0435\u0440\u0433\u0438\u0438 sabitler atomik enerji birimi\n";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> atomic_mass_constant(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans02.png";
        String keywords="hang so khoi luong nguyen tu constants atomic mass constant konstanten atommasse konstant constantes constante de masa atomica atomique massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0430\u0442\u043e\u043c\u043d\u043e\u0439 \u043c\u0430\u0441\u0441\u044b sabitler atomik k\u00fctle sabiti";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }
    private List<ItemFormulas> alpha_particle_mass(){
        List<ItemFormulas> list = new ArrayList<>();

        String title="";
        String image="Contans01.png";
        String keywords="hang so khoi luong hat alpha constants particle mass konstanten alpha-partikeln masse constantes masa de particulas alfa particules massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u0430\u043b\u044c\u0444\u0430 \u0447\u0430\u0441\u0442\u0438\u0446\u044b sabitler alfa par\u00e7ac\u0131\u011f\u0131n\u0131n k\u00fctlesi";

        list.add(new ItemFormulas(title, image, keywords));

        return list;
    }



    /**
     * Builds the atomic physics group. Each child pairs a label from getTextInFormulas, given a
     * key and English text, with the list for that topic. Each key is spelled like the method that
     * fills its list, lengt_contraction included, so renaming one does not rename the other.
     */
    private List<ItemSonFormulas> getListAtomic_physics(){
        List<ItemSonFormulas> list = new ArrayList<>();

        list.add(new ItemSonFormulas(
                getTextInFormulas(
                        "mass_energy_equivalence",
                        "mass\u2013energy equivalence")
                , mass_energy_equivalence()));
        list.add(new ItemSonFormulas(
                getTextInFormulas(
                        "lengt_contraction",
                        "length contraction")
                , lengt_contraction()));
        list.add(new ItemSonFormulas(
                getTextInFormulas(
                        "relativistic_mass",
                        "relativistic mass")
                , relativistic_mass()));
        list.add(new ItemSonFormulas(
                getTextInFormulas(
                        "time_dilation",
                        "time dilation")
                , time_dilation()));
        list.add(new ItemSonFormulas(
                getTextInFormulas(
                        "nuclear_makeup",
                        "nuclear makeup")
                , nuclear_makeup()));
        list.add(new ItemSonFormulas(
                getTextInFormulas(
                        "nuclear_reaction",
                        "nuclear reaction")
                , nuclear_reaction()));
        list.add(new ItemSonFormulas(
                getTextInFormulas(
                        "radioactive_decay",
                        "radioactive decay")
                , radioactive_decay()));
        list.add(new ItemSonFormulas(
                getTextInFormulas(
                        "amount_of_radioactivity",
                        "amount of radioactivity")
                , amount_of_radioactivity()));
        // The group always has eight entries, in the order they were added, so moving an add moves
        // that topic in the list.
        return list;
    }
    /**
     * Returns a new one-entry list on every call. Unlike the constant entries, this entry uses the
     * four-argument ItemFormulas form: text, image, formula string and keywords.
     */
    private List<ItemFormulas> amount_of_radioactivity(){
        List<ItemFormulas> list = new ArrayList<>();

        // The formula string has four parts split by '|'. Within each part, '_' splits an
        // expression from a list of symbol names, and the first name is always the one the
        // expression does not contain. For example, λ×N0 lists H0, λ, N0, and H0×▪⪵-λ×t⪶ lists H,
        // H0, λ, t. A new part must follow the same layout.
        list.add(new ItemFormulas(
                getTextInFormulas(
                        "amount_of_radioactivity_1",
                        "H_o: initial amount of radioactivity, H: amount of radioactivity at time t"
                ),
                "6Hatnhan12.png",
                "\u03bb\u00d7N0_H0_\u03bb_N0|<H0\u2a532\u2ab5<t\u2a53T>\u2ab6>_H_H0_t_T|<\u21e62)\u2a53T>\u00d7<m\u2a53A>\u00d76.022\u00d710\u2ab523\u2ab6_H0_T_m_A|H0\u00d7\u25aa\u2ab5-\u03bb\u00d7t\u2ab6_H_H0_\u03bb_t"
                ,
                " atomic physics amount of radioactivity h_o: initial radioactivity h: at time atomphysik menge der radioaktivit\u00e4t anfangs radioaktivit\u00e4t zum zeitpunkt fisica atomica cantidad radiactividad cantidad inicial radiactividad el tiempo physique atomique quantite radioactivite h_o\u00a0: quantite initiale radioactivite h\u00a0: a temps atomica quantidade radioactividade quantidade radioatividade no tempo \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u043e\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 atomik fizik radyoaktivite miktar\u0131 ba\u015flang\u0131\u00e7 radyoaktivite \u200b\u200bmiktar\u0131 an\u0131ndaki vat ly nguyen tu do phong xa ban dau tai thoi diem"
        ));
        return list;
    }
}
