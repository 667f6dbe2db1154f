package com.calnera.calculator580pro.fragments;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.ActivityDetailFormulas;
import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.dapter.AdapterListTitleFormula;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.model.ItemFormulas;
import com.calnera.calculator580pro.model.ItemSonFormulas;
import com.calnera.calculator580pro.model.ModelTitleFormula;
import com.calnera.calculator580pro.my_view.MyDialog;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.view.MyText;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists math or physics formula sections, shows a header offering an image download when the
 * images are missing, and opens a detail screen for a chosen subsection.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * Compared with TYPE_PHUONG_TRINH.FORMULA_TOAN; any other value is treated as physics.
     */
    private int id_type;
    private ListView mLvMain;
    /**
     * Stays null until addHeaderDownload runs.
     */
    private LinearLayout header;

    private AdapterListTitleFormula adapterListTitleFormula;

    /**
     * Sums isConform over every item's keyShare. The result is 0 only when no item in the list
     * matches all query words, so it works as both a match test and a ranking score.
     */
    private int isInListSon(List<ItemFormulas> list , String strCal){
        int count = 0;
        for (ItemFormulas item : list){
            count += isConform(item.getKeyShare(), strCal);
        }
        return count;
    }

    /**
     * Scores one keyword string against a query of space-separated words. The score is 0 unless
     * every word occurs in item; otherwise it is the number of words, doubled when the whole query
     * also occurs in item. For the query "speed light", "speed of light" scores 2, "speed light x"
     * scores 4, and "speed of sound" scores 0. Matching uses String.contains, so it is
     * case-sensitive and also matches inside longer words.
     */
    private int isConform(String item, String strCal){
        List<String> list = Utils4.splitValue2(strCal, ' ');
        int count = 0;
        for (String ss : list){
            if (item.contains(ss)) count++;
        }
        // All words must match. A partial match resets the score to 0, so the doubling below never
        // lifts a failed match above zero.
        count = count == list.size() ? count : 0;
        if (item.contains(strCal)){
            count = count * 2;
        }
        return count;
    }



    /**
     * The fragment registers itself with MainActivity on each resume. Any id_type other than
     * FORMULA_TOAN takes the physics download path.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null){
            ((MainActivity)activity).setmFragBase(this);
        }
        if (id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()){
            checkDownloadMath();
        }else {
            checkDownloadPhycical();
        }
    }

    /**
     * Starts the math image download without asking. The order of checks matters: it stops if
     * already downloaded, if a download is running or the database fails, and it downloads only
     * when the "candownload_math" flag is set. The host activity must be a MainActivity, or the
     * cast throws.
     */
    private void checkDownloadMath(){
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (PreferenceApp.getInstance().getBoolean("downloadmath", false)) return;
        MainActivity mainActivity = (MainActivity) activity;
        if (mainActivity.isDownloading() || dataBaseError()) return;
        if (PreferenceApp.getInstance().getBoolean("candownload_math", false)) {
            mainActivity.downloadImage(getNamesMaths(), id_type);
            reMoveHeader();
        }
    }

    /**
     * Same sequence as checkDownloadMath, but it uses the physics preference keys
     * "download_physical" and "candownload_physical".
     */
    private void checkDownloadPhycical() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (PreferenceApp.getInstance().getBoolean("download_physical", false)) return;
        MainActivity mainActivity = (MainActivity) activity;
        if (mainActivity.isDownloading() || dataBaseError()) return;
        if (PreferenceApp.getInstance().getBoolean("candownload_physical", false)) {
            mainActivity.downloadImage(getNamePhysical(), id_type);
            reMoveHeader();
        }
    }

    /**
     * Shows the tappable download header and keeps a reference to it in header so it can be hidden
     * once a download starts. A tap asks for confirmation only when a network connection is
     * present; otherwise it shows a connection message.
     */
    private void addHeaderDownload(View view){
        Context context = MainApplication.getInstance().getContext();
        header = view.findViewById(R.id.header_download);
        MyText title_down = view.findViewById(R.id.tv_download_title);
        MyText des_down = view.findViewById(R.id.tv_download_descrip);
        des_down.setText(Utils.getText("download_descip", "Download to can use offline"));
        ImageView download_btn = view.findViewById(R.id.download_btn);

        title_down.setTextColor(resourceBase.ofText(context));
        des_down.setTextColor(resourceBase.ofText(context));
        download_btn.setImageResource(R.drawable.downloading_theme2);

        header.setOnClickListener(view1 -> {
            if (Utils.isNetworkConnected()){
                showQuestionDownload();
            }else {
                showCheckNetwork();
            }
        });
        header.setVisibility(View.VISIBLE);
    }

    private void showQuestionDownload(){
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        MyDialog myDialog = new MyDialog(activity);
        myDialog.setTitle(R.string.download);
        myDialog.setMessage(Utils.getText("download_descip", "Download to can use offline"));
        myDialog.setBtn1(R.string.ok);
        myDialog.setBtn2(R.string.cancel);
        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                FragmentActivity activity = getActivity();
                if (id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()){
                    if (activity != null) {
                        ((MainActivity) activity).downloadImage(getNamesMaths(), id_type);
                        reMoveHeader();
                    }
                }else {
                    if (activity != null) {
                        ((MainActivity) activity).downloadImage(getNamePhysical(), id_type);
                        reMoveHeader();
                    }
                }
                myDialog.dismiss();
            }

            @Override
            public void clickBtn2() {
                myDialog.dismiss();
            }

            @Override
            public void clickBtn3() {
            }
        });
        myDialog.show();
    }

    /**
     * header is assigned only when the download header was added, so it can still be null here.
     */
    private void reMoveHeader(){
        if (header != null) {
            header.setVisibility(View.GONE);
        }
    }



    private void initMath(View view){
        adapterListTitleFormula = new AdapterListTitleFormula(new ArrayList<>(), parentView);
        // A tap on a subsection opens its detail screen. Views without an ItemSonFormulas tag are
        // ignored.
        adapterListTitleFormula.setClickItemListener(view1 -> {
            ItemSonFormulas son = (ItemSonFormulas) view1.getTag(R.id.id_send_object);
            if (son != null) {
                showLayoutDetail(son);
            }
        });
        mLvMain.setAdapter(adapterListTitleFormula);
        // Tapping a section row toggles its expanded state and refreshes that row. The row view
        // must carry both tags; a missing id_send_object_2 tag throws when it is unboxed to int.
        mLvMain.setOnItemClickListener((adapterView, view12, i, l) -> {
            ModelTitleFormula val =(ModelTitleFormula) view12.getTag(R.id.id_send_object);
            int pos = (int) view12.getTag(R.id.id_send_object_2);
            val.setShow(!val.isShow());
            hideKeyboardInAndroidFragment(parentView);
            adapterListTitleFormula.updateList(val, pos);
        });

        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // The header is shown only when math images are not yet downloaded, no download is running
        // and the database can be read. These are the same conditions as checkDownloadMath,
        // without the "candownload_math" flag.
        if (!PreferenceApp.getInstance().getBoolean("downloadmath", false)
                && !((MainActivity)activity).isDownloading() && !dataBaseError()){
            addHeaderDownload(view);
        }
    }

    /**
     * Mirrors initMath for physics. Only the preference key that decides whether the download
     * header appears is different.
     */
    private void initPhysical(View view){
        adapterListTitleFormula = new AdapterListTitleFormula(new ArrayList<>(), parentView);
        adapterListTitleFormula.setClickItemListener(view1 -> {
            ItemSonFormulas son = (ItemSonFormulas) view1.getTag(R.id.id_send_object);
            if (son != null) {
                showLayoutDetail(son);
            }
        });
        mLvMain.setAdapter(adapterListTitleFormula);
        mLvMain.setOnItemClickListener((adapterView, view12, i, l) -> {
            ModelTitleFormula val =(ModelTitleFormula) view12.getTag(R.id.id_send_object);
            int pos = (int) view12.getTag(R.id.id_send_object_2);
            val.setShow(!val.isShow());
            hideKeyboardInAndroidFragment(parentView);
            adapterListTitleFormula.updateList(val, pos);
        });

        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // The header appears only when physics images are not downloaded, no download is running
        // and the database reads correctly.
        if (!PreferenceApp.getInstance().getBoolean("download_physical", false)
                && !((MainActivity)activity).isDownloading() && !dataBaseError()){
            addHeaderDownload(view);
        }
    }

    /**
     * Probes the image database by reading one known entry. The returned image is ignored; any
     * exception counts as an unusable database, and downloads and the download header are then
     * suppressed. This runs a database read on every call.
     */
    private boolean dataBaseError(){
        try {
            HistoryDB.getInstances().getImage("1Co01.png");
            return false;
        }catch (Exception e){
            return true;
        }
    }

    private void showCheckNetwork(){
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        MyDialog myDialog = new MyDialog(activity);
        myDialog.setMessage(Utils.getText("check_internet", "Please check your connection and try again"));
        myDialog.setBtn1(R.string.ok);
        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                myDialog.dismiss();
            }

            @Override
            public void clickBtn2() {

            }

            @Override
            public void clickBtn3() {

            }
        });
        myDialog.show();
    }

    private void showLayoutDetail(ItemSonFormulas son){
        StringBuilder builder = new StringBuilder();
        builder.append(son.getTitle());
        for (ItemFormulas item : son.getListContent()){
            builder.append("\u2a59");
            builder.append(item.getTitleFormulas());
            builder.append("\u2a5a");
            builder.append(item.nameImage());
            builder.append("\u2a5a");
            builder.append(item.getCalculation());
        }

        hideKeyboardInAndroidFragment(parentView);
        showDetailFormulas(builder.toString());
    }

    /**
     * The keyboard is hidden through the window token of the given view, so the view must be
     * attached to a window for this to take effect.
     */
    public static void hideKeyboardInAndroidFragment(View view) {
        InputMethodManager imm =  (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The whole subsection travels as the single "keydata" extra built by showLayoutDetail.
     */
    private void showDetailFormulas(String keydata){
        Intent intent = new Intent(getActivity(), ActivityDetailFormulas.class);
        intent.putExtra("keydata", keydata);
        startActivity(intent);
    }

    /**
     * The order of additions here is the order in which the physics sections are listed.
     */
    private List<ModelTitleFormula> getListPhysical(){
        List<ModelTitleFormula> list = new ArrayList<>();

        String machanics = getTextInFormulas("machanics", "Mechanics");
        list.add(new ModelTitleFormula(machanics, getListMachanics()));

        String electricity = getTextInFormulas("electricity", "Electricity");
        list.add(new ModelTitleFormula(electricity, getListElectricity()));

        String thermal_physics = getTextInFormulas("thermal_physics", "Thermal physics");
        list.add(new ModelTitleFormula(thermal_physics, getListThermalPhysics()));

        String periodic_motion = getTextInFormulas("periodic_motion", "Periodic motion");
        list.add(new ModelTitleFormula(periodic_motion, getListPeriodic_motion()));

        String optics = getTextInFormulas("optics", "Optics");
        list.add(new ModelTitleFormula(optics, getListOptics()));

        String atomic_physics = getTextInFormulas("atomic_physics", "Atomic physics");
        list.add(new ModelTitleFormula(atomic_physics, getListAtomic_physics()));

        String constants = getTextInFormulas("constants", "Constants");
        list.add(new ModelTitleFormula(constants, getListConstants()));

        return list;
    }

    /**
     * Each constant becomes one subsection. The list order is the display order.
     */
    private List<ItemSonFormulas> getListConstants(){
        List<ItemSonFormulas> list = new ArrayList<>();

        String alpha_particle_mass = getTextInFormulas("alpha_particle_mass", "alpha particle mass");
        list.add(new ItemSonFormulas(alpha_particle_mass, alpha_particle_mass()));

        String atomic_mass_constant = getTextInFormulas("atomic_mass_constant", "atomic mass constant");
        list.add(new ItemSonFormulas(atomic_mass_constant, atomic_mass_constant()));

        String atomic_unit_of_energy = getTextInFormulas("atomic_unit_of_energy", "atomic unit of energy");
        list.add(new ItemSonFormulas(atomic_unit_of_energy, atomic_unit_of_energy()));

        String atomic_unit_of_force = getTextInFormulas("atomic_unit_of_force", "atomic unit of force");
        list.add(new ItemSonFormulas(atomic_unit_of_force, atomic_unit_of_force()));

        String atomic_unit_of_length = getTextInFormulas("atomic_unit_of_length", "atomic unit of length");
        list.add(new ItemSonFormulas(atomic_unit_of_length, atomic_unit_of_length()));

        String atomic_unit_of_mass = getTextInFormulas("atomic_unit_of_mass", "atomic unit of mass");
        list.add(new ItemSonFormulas(atomic_unit_of_mass, atomic_unit_of_mass()));

        String avogadro_constant = getTextInFormulas("avogadro_constant", "avogadro\u21afs constant");
        list.add(new ItemSonFormulas(avogadro_constant, avogadro_constant()));

        String bohr_radius = getTextInFormulas("bohr_radius", "bohr radius");
        list.add(new ItemSonFormulas(bohr_radius, bohr_radius()));

        String boltzmann_constant = getTextInFormulas("boltzmann_constant", "boltzmann constant");
        list.add(new ItemSonFormulas(boltzmann_constant, boltzmann_constant()));

        String classical_electron_radius = getTextInFormulas("classical_electron_radius", "classical electron radius");
        list.add(new ItemSonFormulas(classical_electron_radius, classical_electron_radius()));

        String elementary_charge = getTextInFormulas("elementary_charge", "elementary charge");
        list.add(new ItemSonFormulas(elementary_charge, elementary_charge()));

        String earth_mass = getTextInFormulas("earth_mass", "earth mass");
        list.add(new ItemSonFormulas(earth_mass, earth_mass()));

        String earth_equatorial_radius = getTextInFormulas("earth_equatorial_radius", "earth equatorial radius");
        list.add(new ItemSonFormulas(earth_equatorial_radius, earth_equatorial_radius()));

        String earth_mean_orbital_velocity = getTextInFormulas("earth_mean_orbital_velocity", "earth mean orbital velocity");
        list.add(new ItemSonFormulas(earth_mean_orbital_velocity, earth_mean_orbital_velocity()));

        String earth_rotational_angular_velocity = getTextInFormulas("earth_rotational_angular_velocity", "earth rotational angular velocity");
        list.add(new ItemSonFormulas(earth_rotational_angular_velocity, earth_rotational_angular_velocity()));

        String faraday_constant = getTextInFormulas("faraday_constant", "faraday\u2019s constant");
        list.add(new ItemSonFormulas(faraday_constant, faraday_constant()));

        String gas_constant = getTextInFormulas("gas_constant", "gas constant");
        list.add(new ItemSonFormulas(gas_constant, gas_constant()));

        String molar_mass_constant = getTextInFormulas("molar_mass_constant", "molar mass constant");
        list.add(new ItemSonFormulas(molar_mass_constant, molar_mass_constant()));

        String molar_volume_of_ideal_gas = getTextInFormulas("molar_volume_of_ideal_gas", "molar volume of ideal gas");
        list.add(new ItemSonFormulas(molar_volume_of_ideal_gas, molar_volume_of_ideal_gas()));

        String neutron_mass = getTextInFormulas("neutron_mass", "neutron mass");
        list.add(new ItemSonFormulas(neutron_mass, neutron_mass()));

        String newtonian_constant_of_gravitation = getTextInFormulas("newtonian_constant_of_gravitation", "newtonian constant of gravitation");
        list.add(new ItemSonFormulas(newtonian_constant_of_gravitation, newtonian_constant_of_gravitation()));

        String planck_constant = getTextInFormulas("planck_constant", "planck\u2019s constant");
        list.add(new ItemSonFormulas(planck_constant, planck_constant()));

        String planck_mass = getTextInFormulas("planck_mass", "planck mass");
        list.add(new ItemSonFormulas(planck_mass, planck_mass()));

        String proton_mass = getTextInFormulas("proton_mass", "proton mass");
        list.add(new ItemSonFormulas(proton_mass, proton_mass()));

        String proton_electron_mass_ratio = getTextInFormulas("proton_electron_mass_ratio", "proton-electron mass ratio");
        list.add(new ItemSonFormulas(proton_electron_mass_ratio, proton_electron_mass_ratio()));

        String speed_of_light_in_vacuum = getTextInFormulas("speed_of_light_in_vacuum", "speed of light in vacuum");
        list.add(new ItemSonFormulas(speed_of_light_in_vacuum, speed_of_light_in_vacuum()));

        String standard_acceleration_of_gravity = getTextInFormulas("standard_acceleration_of_gravity", "standard acceleration of gravity");
        list.add(new ItemSonFormulas(standard_acceleration_of_gravity, standard_acceleration_of_gravity()));

        String standard_atmosphere = getTextInFormulas("standard_atmosphere", "standard atmosphere");
        list.add(new ItemSonFormulas(standard_atmosphere, standard_atmosphere()));

        String standard_reference_sound_intensity = getTextInFormulas("standard_reference_sound_intensity", "standard reference sound intensity");
        list.add(new ItemSonFormulas(standard_reference_sound_intensity, standard_reference_sound_intensity()));

        String stefan_boltzmann_constant = getTextInFormulas("stefan_boltzmann_constant", "stefan-boltzmann constant");
        list.add(new ItemSonFormulas(stefan_boltzmann_constant, stefan_boltzmann_constant()));

        String greek_alphabet = getTextInFormulas("greek_alphabet", "greek alphabet");
        list.add(new ItemSonFormulas(greek_alphabet, greek_alphabet()));

        return list;
    }

    /**
     * The third argument holds keyword text in several languages for the same entry. The image
     * name links the entry to a picture stored by the image download.
     */
    private List<ItemFormulas> greek_alphabet(){
        List<ItemFormulas> list = new ArrayList<>();

        String content1 = getTextInFormulas("greek_alphabet_1", "C1: Greek letter, C2: Name, C3: Equivalent, C4: Sound when spoken");
        ItemFormulas item1 = new ItemFormulas(content1 , "Contans34.png",
                "hang so cac ky tu hy lap c1: lap, c2: ten, c3: tuong duong, c4: cach doc constants greek alphabet greek letter, name, equivalent, sound when spoken konstanten griechische alphabet buchstabe, entspricht, sound, wenn gesprochen constantes alfabeto griego letra griega, nombre, equivalente, sonido cuando se pronuncia grec 1\u00a0: lettre grecque, c2\u00a0: nom, c3\u00a0: equivalent, c4\u00a0: son lorsque parle grego grega, nome, o som quando fala \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0433\u0440\u0435\u0447\u0435\u0441\u043a\u0438\u0439 \u0430\u043b\u0444\u0430\u0432\u0438\u0442 \u0433\u0440\u0435\u0447\u0435\u0441\u043a\u0430\u044f \u0431\u0443\u043a\u0432\u0430, \u043d\u0430\u0437\u0432\u0430\u0430\u043d\u0438\u0435, \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442, \u0437\u0432\u0443\u043a \u043f\u0440\u0438 \u043f\u0440\u043e\u0438\u0437\u043d\u043e\u0448\u0435\u043d\u0438\u0438 sabitler yunan alfabesi harfi, ad\u0131, e\u015fde\u011fer, konu\u015funca \u00e7\u0131kan ses");
        list.add(item1);

        return list;
    }

    private List<ItemFormulas> stefan_boltzmann_constant(){
        List<ItemFormulas> list = new ArrayList<>();

        // An empty title leaves the image as the only visible content of this entry.
        ItemFormulas item1 = new ItemFormulas("", "Contans33.png",
                " hang so stefan-boltzmann constants stefan-boltzmann constant konstanten stefan-boltzmann-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0441\u0442\u0435\u0444\u0430\u043d\u0430-\u0431\u043e\u043b\u044c\u0446\u043c\u0430\u043d\u0430 sabitler sabiti");
        list.add(item1);

        return list;
    }

    private List<ItemFormulas> standard_reference_sound_intensity(){
        List<ItemFormulas> list = new ArrayList<>();

        ItemFormulas item1 = new ItemFormulas("" , "Contans32.png",
                "hang so muc cuong do am chuan constants standard reference sound intensity konstanten standard-referenzschallintensit\u00e4t constantes referencia estandar de intensidad sonido intensite sonore padrao intensidade som \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0441\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0435 \u043f\u043e\u043a\u0430\u0437\u0430\u043d\u0438\u044f \u0438\u043d\u0442\u0435\u043d\u0441\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u0437\u0432\u0443\u043a\u0430 sabitler standart referans ses \u015fiddeti");
        list.add(item1);

        return list;
    }

    private List<ItemFormulas> standard_atmosphere(){
        List<ItemFormulas> list = new ArrayList<>();

        ItemFormulas item1 = new ItemFormulas("" , "Contans31.png",
                " hang so ap suat khi quyen constants standard atmosphere konstanten standardatmosph\u00e4re constantes atmosfera estandar atmosphere atmosfera padrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u043e\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0430\u0442\u043c\u043e\u0441\u0444\u0435\u0440\u043d\u043e\u0433\u043e \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u044f sabitler standart");
        list.add(item1);

        return list;
    }

    private List<ItemFormulas> standard_acceleration_of_gravity() {
        List<ItemFormulas> list = new ArrayList<>();

        ItemFormulas item1 = new ItemFormulas("" , "Contans30.png",
                "hang so gia toc trong truong constants standard acceleration of gravity konstanten erdbeschleunigung constantes aceleracion normal de la gravedad acceleration gravite acelera\u00e7ao gravidade \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0441\u0442\u0430\u043d\u0434\u0430\u0440\u0442 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u044f \u0441\u0438\u043b\u044b \u0442\u044f\u0436\u0435\u0441\u0442\u0438 sabitler standart yer\u00e7ekimi ivmesi");
        list.add(item1);

        return list;
    }

    private List<ItemFormulas> speed_of_light_in_vacuum() {
        List<ItemFormulas> list = new ArrayList<>();

        ItemFormulas item1 = new ItemFormulas("" , "Contans29.png",
                " hang so toc do anh sang trong chan khong constants speed of light in vacuum konstanten lichtgeschwindigkeit im vakuum constantes velocidad de la luz vacio vitesse lumiere dans le vide velocidade no vacuo \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 \u0432\u0430\u043a\u0443\u0443\u043c\u0435 sabitler vakumda \u0131\u015f\u0131k h\u0131z\u0131");
        list.add(item1);

        return list;
    }

    private List<ItemFormulas> proton_electron_mass_ratio() {
        List<ItemFormulas> list = new ArrayList<>();

        ItemFormulas item1 = new ItemFormulas("" , "Contans28.png",
                "hang so ti khoi luong proton-dien tu constants proton-electron mass ratio konstanten proton-elektron-massenverh\u00e4ltnis constantes relacion de masa ratio masse rela\u00e7ao massa protao-eletrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u043c\u0430\u0441\u0441 \u043f\u0440\u043e\u0442\u043e\u043d-\u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d sabitler proton-elektron k\u00fctle oran\u0131");
        list.add(item1);

        return list;
    }

    private List<ItemFormulas> proton_mass() {
        List<ItemFormulas> list = new ArrayList<>();

        ItemFormulas item1 = new ItemFormulas("" , "Contans27.png",
                "hang so khoi luong proton constants mass konstanten protonenmasse constantes masa del masse massa do protao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u043f\u0440\u043e\u0442\u043e\u043d\u0430 sabitler k\u00fctlesi");
        list.add(item1);

        return list;
    }

}
