package com.calnera.calculator580pro.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.calnera.calculator580pro.ActivityDetailFormulas;
import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.csdl.StandHistoryDB;
import com.calnera.calculator580pro.dapter.AdapterFormulasSearch;
import com.calnera.calculator580pro.dapter.AdapterListTitleFormula;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.model.ItemFormulas;
import com.calnera.calculator580pro.model.ItemSonFormulas;
import com.calnera.calculator580pro.model.ModelTitleFormula;
import com.calnera.calculator580pro.my_view.MyDialog;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.ui.MainActivity;
import com.calnera.calculator580pro.view.CustomSearchView;
import com.calnera.calculator580pro.view.MyText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lists math or physics formula sections, shows a header offering an image download when the
 * images are missing, and opens a detail screen for a chosen subsection.
 */
public class FragFormulas extends AdsBaseFragment {

    private static final String KEY_TITLE = "title";

    private ListView mLvMain, mLvMainSearch;
    private AdapterListTitleFormula adapterListTitleFormula;
    private AdapterFormulasSearch adapterFormulasSearch;

    private TextView tvEmpty;

    private RelativeLayout mLayoutWaiting;
    private boolean showWait = false;


    private Runnable searchRunnable;
    /**
     * Built without an explicit Looper, this Handler uses the looper of the thread that constructs
     * the fragment. The debounced runnable runs there.
     */
    private final Handler handlerSearch = new Handler();
    private HashMap<String, String> listText = new HashMap<>();

    /**
     * Compared with TYPE_PHUONG_TRINH.FORMULA_TOAN; any other value is treated as physics.
     */
    private int id_type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public static FragFormulas getInstance(int id_title) {
        FragFormulas fragDetailFormulas = new FragFormulas();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TITLE, id_title);
        // The id is stored under both KEY_TITLE and "key_type". Only KEY_TITLE is read in this
        // class.
        bundle.putInt("key_type", id_title);
        fragDetailFormulas.setArguments(bundle);
        return fragDetailFormulas;
    }
    /**
     * Stays null until addHeaderDownload runs.
     */
    private LinearLayout header;
    @Override
    protected void processCreateView(View parentView) {
        // Without arguments, id_type keeps its default 0. The math or physics choice then depends
        // on whether 0 equals FORMULA_TOAN's id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id_type = bundle.getInt(KEY_TITLE);
        }
        init(parentView);
    }
    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_formulas, container, false);
    }

    private void init(View pView) {
        loadText();
        mLayoutWaiting = pView.findViewById(R.id.progress_search);
        mLvMain = pView.findViewById(R.id.lv_formulas_title);
        mLvMainSearch = pView.findViewById(R.id.lv_formulas_search);

        Context context = MainApplication.getInstance().getContext();
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(android.R.color.transparent));
        mLvMainSearch.setDivider(colorDrawable);
        // The divider is 6 dp in pixels, truncated and never below 1 px. Density 2.0 gives 12 px
        // and density 0.75 gives 4 px. Any density below 1/6 gives 0, which is raised to 1.
        int dpToPx = (int) (Utils4.getDensity() * 6);
        if (dpToPx < 1) {
            dpToPx = 1;
        }
        mLvMainSearch.setDividerHeight(dpToPx);
        mLvMainSearch.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked item is read from the row's view tag. A row without that tag is ignored.
            ItemSonFormulas formulas = (ItemSonFormulas) view.getTag(R.id.id_send_object);
            if (formulas == null) {
                return;
            }
            showLayoutDetail(formulas);
        });
        tvEmpty = pView.findViewById(R.id.tv_show_empty);
        tvEmpty.setText(getTextInFormulas("list_share_is_empty", "This list is empty"));
        tvEmpty.setTextColor(resourceBase.ofText(context));

        adapterFormulasSearch = new AdapterFormulasSearch();
        // The adapter reports its list size after each change. This is what shows or hides the
        // empty-list label.
        adapterFormulasSearch.setListenerChangeList(this::showAndHideTvEmpty);
        mLvMainSearch.setAdapter(adapterFormulasSearch);

        // Any type other than the math id falls through to the physics lists.
        if (id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()) {
            initMath(pView);
        } else {
            initPhysical(pView);
        }
        CustomSearchView mSearchView = pView.findViewById(R.id.search_view);
        mSearchView.setHint(R.string.input_key_for_search);
        mSearchView.setOnSearchListener(new CustomSearchView.OnSearchListener() {
            @Override
            public void onSearch(String key) {
                callSearch(key);
            }

            @Override
            public void onCancel() {
                cancelSearch();
            }
        });

        showAdapterTitle();
    }

    private void cancelSearch() {
        hideSystemUI();
    }

    private void showWait() {
        // The flag is set on the calling thread before the UI post. Repeated calls therefore post
        // only once, even while an earlier post is still pending.
        if (showWait) {
            return;
        }
        showWait = true;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                mLayoutWaiting.setVisibility(View.VISIBLE);
            });
        }
    }


    private void hideWaiting() {
        // Only a shown indicator is hidden. The flag is cleared before the post, the same way
        // showWait sets it.
        if (!showWait) {
            return;
        }
        showWait = false;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                mLayoutWaiting.setVisibility(View.GONE);
            });
        }
    }

    private void callSearch(String key) {
        showWait();
        if (searchRunnable != null) {
            handlerSearch.removeCallbacks(searchRunnable);
        }
        searchRunnable = () -> {
            // An empty key goes back to the title list and clears the indicator that callSearch
            // raised. Without this the indicator would stay visible.
            if (UtilsNew.isEmpty(key)) {
                showAdapterTitle();
                hideWaiting();
                return;
            }
            searchFormulas(key);
        };
        // Debounce: each call cancels the runnable still waiting from the previous call, so only a
        // key left unchanged for 2000 ms is searched. The wait indicator shows at once, before the
        // delay.
        handlerSearch.postDelayed(searchRunnable, 2000);
    }


    private void loadText() {
        Thread t = new Thread(() -> {
            // When codeLang is 60, no translated texts are loaded. listText stays as it is, and
            // getTextInFormulas falls back to Utils.getText.
            if (Utils.codeLang != 60) {
                String listKey = "list_share_is_empty," +
                        "fu_hinhhoc,triangle,area_p_perimeter,median,angle_bisector,right_triangle,square,rectangle,parallelogram,lozenge,trapezoid,convex_quadrilateral,circle,segment_of_circle,sector_of_circle,arc_length,regular_polygon_of_n_sides,hexagon,sphere,v_volume_a_surface_srea,spherical_cap,spherical_segment,spherical_sector,torus,cylinder,a_lateral_surface_area,cone,a_lateral_surface_area,frustum_of_right_circular_cone,pyramid,a_base_area,cuboid,a_surface_area,triangular_prism," +
                        "fu_daiso,polynomial,fractions,identity,exponentiation,roots,rate_formulas,inequalities,arithmetic_progression,d_common_difference,geometric_progression,q_common_ratio,summations,logarithm,decimal_logarithm,natural_logarithm,complex_numbers,complex_plane,euler_formula,fu_luonggiac,trigonometric_functions_for_a_right_triangle,trigonometric_table,co_ratios,basic_formulas,multiple_angle_formulas,powers_of_trigonometric_functions,formulas_with_t_tan,addition_formulas,sum_of_trigonometric_functions,product_of_trigonometric_functions,half_angle_formulas,angles_of_a_plane_triangle,are_3_angles_of_a_triangle,sides_and_angles_of_plane_triangle,law_of_sine_cosines_and_tangents,relationships_among_trigonometric_functions," +
                        "fu_phuongtrinh,linear_equation,system_of_two_linear_equations,quadratic_equation,cubic_equation,exponential_equation,logarithmic_equation,trigonometric_equation,linear_inequation,quadratic_inequation,exponential_inequation,logarithmic_inequation,trigonometric_inequations," +
                        "constant,absolute,square_root,parabolic,cubic,reciprocal,sec,csc,horizontal_shifting,vertical_shifting,reflection,stretching," +
                        "fu_hinhhocgiaitich,points,distance_between_two_points_a_and_b,distance_between_point_a_and_origin,triangle,area_of_triangle_with_vertices_at_a_b_c,area_of_a_triangle_with_a_vertice_at_origin,equation_of_line,joining_two_points_a_b,passing_point_a_and_parallel,passing_point_a_and_perpendicular,equation_of_circle,circle_with_radius_r_and_center_at,circle_with_center_at_origin,ellipse,hyperbola,distance_between_two_points_a_and_b,parabola,line,distance_between_two_points_a_and_b,direction_cosines_of_line_joining_points_a_and_b,equation_of_line_joining_two_points_a_b,in_standard_form,in_parametric_form,plane,general_equation_of_a_plane,equation_of_plane_passing_through_point_a_b_c,equation_of_plane_in_intercept_form,normal_form_for_equation_of_plane,distance_from_point_m_to_a_plane,equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates,equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c,elliptic_cylinder_with_axis_as_z_axis,elliptic_cone_with_axis_as_z_axis,hyperboloid_of_one_sheet,hyperboloid_of_two_sheets,elliptic_paraboloid,hyperbolic_paraboloid," +
                        "fu_daoham,limit,derivative,c_constant_u_v_w_functions_of_x,differentiation," +
                        "fu_tichphan,indefinite_integrals,c_arbitrary_constant_k_constant,integrals_by_partial_fractions,integrals_involving_roots,integrals_involving_trigonometric_functions,transformations,definite_integrals,applications,surface_area_created_by_y_fx,volume_of_a_solid_created_by_yfx_rotated_around_axis,integrals_involving_ax_b,integrals_involving_ax_b_and_px_q,integrals_involving_x2_a2,integrals_involving_x2_a2_x2_g_a2,integrals_involving_x2_a2_x2_l_a2,integrals_involving_ax2_bx_c,integrals_involving_xn_an,integrals_involving_sin_ax_,integrals_involving_e_ax,integrals_involving_lnx," +
                        "fu_matran,transpose_of_matrix,addition_and_subtraction_of_matrices,multiplication_of_matrices,determinant_of_matrix,inverse_of_matrix,equation_in_matrix_form,properties_of_matrix_calculations," +
                        "fu_xacsuat,set,subset,intersection,union,relative_complement_of_a_in_b,absolute_complement,symmetric_difference,operations_on_sets,combinations,permutations,probability,if_a_and_b_are_mutually_exclusive_if_a_and_b_are_independent,mean,median,mode,numerical_value_that_occurs_the_most_number_times,example,geometric_mean,harmonic_mean,variance,standard_deviation,root_mean_square,normal_distribution,f_density_function_f_distribution_function_mean,exponential_distribution,poisson_distribution,uniform_distribution," +
                        "fu_biendoiham,real_form_of_fourier_series,fx_periodic_function_period_2l,complex_form,parseval_s_theorem,fourier_transform,fourier_transform_of_fx,convolution,correlation,complex_conjugate_of_f,fourier_symmetry_relationships,fourier_transform_pairs,laplace_transforms,inverse,a_constant,derivative,substitution_frequency_shifting,translation_time_shifting,laplace_transform_pairs";
                if (id_type != TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()) {
                    listKey = "list_share_is_empty," +
                            "machanics,straight_line_motion,straight_line_motion_1,constant_acceleration_straight_line_motion,constant_acceleration_straight_line_motion_1,distance_function,distance_function_1,uniform_circular_motion,uniform_circular_motion_1,centripetal_force,centripetal_force_1,constant_acceleration_circular_motion,constant_acceleration_circular_motion_1,acceleration,acceleration_1,acceleration_2,free_falling_from_height_h,free_falling_from_height_h_1,vertical_projectile_motion,vertical_projectile_motion_1,vertical_projectile_motion_2,angled_projectile_motion,angled_projectile_motion,horizontal_projectile_motion,horizontal_projectile_motion_1,sliding_motion_on_an_inclined_plane,sliding_motion_on_an_inclined_plane_1,sliding_motion_on_an_inclined_plane_2,attractive_force,attractive_force_1,gravitational_force,gravitational_force_1,gravitational_acceleration,gravitational_acceleration_1,gravitational_acceleration_2,force_of_gravity,force_of_gravity_1,newton_first_law,newton_first_law_1,newton_second_law,newton_second_law_1,newton_third_law,newton_third_law,linear_elasticity_hooke_law,linear_elasticity_hooke_law_1,linear_elasticity_hooke_law_2,force_of_friction,force_of_friction_1,moment_of_a_force,moment_of_a_force_1,moment_application,moment_of_inertia,moment_of_inertia_1,moment_of_inertia_2,moment_of_inertia_3,moment_of_inertia_4,angular_momentum,angular_momentum_1,momentum_of_force,law_of_conservation_of_momentum,law_of_conservation_of_momentum_1,plastic_collision,plastic_collision_1,one_dimensional_elastic_collision,one_dimensional_elastic_collision_1,work,work_1,example,examples_1,power_f,power_1,kinetic_energy,kinetic_energy_of_a_massive_rotating_body,work_energy_principle,work_energy_principle_1,potential_energy,potential_energy_1,conservation_of_mechanical_energy,conservation_of_energy,density,density_1,pressure_f,pressure_1,pressure_of_liquids,pressure_of_liquids_1,pascal_principle,pascal_principle_1,application,application_1,archimedes_principle,archimedes_principle_1,flow_rate,flow_rate_1," +
                            "electricity,coulomb_law,coulomb_law_1,electric_fields,electric_fields_1,the_principle_of_superposition_for_electric_fields,the_principle_of_superposition_for_electric_fields_2,work_of_electric_force,electric_potential_difference,relation_between_e_and_u,capacitance,capacitance_1,capacitor,capacitor_1,capacitances_in_series,capacitances_in_parallel,electric_field_energy,energy_of_capacitor,energy_of_capacitor_1,electric_current,electric_current_1,ohm_law,ohm_law_1,work_created_by_current_joule_law,electrical_power,resistance,resistance_1,series_circuits,parallel_circuits,work_or_heat_energy_produced_by_resistor,power_consumption_of_resistor,electromotive_force_of_electrical_generator,electromotive_force_of_electrical_generator_1,generators_in_series,generators_in_series_1,generators_in_parallel,generators_in_series_parallel,work_and_power_of_generator,work_and_power_of_generator_1,magnetic_flux_through_the_open_surface_s,magnetic_flux_through_the_open_surface_s_1,magnetic_forces_on_moving_charges,magnetic_forces_on_moving_charges_1,force_on_current_carrying_wire,force_on_current_carrying_wire_1,force_between_2_parallel_current_carrying_wires,force_between_2_parallel_current_carrying_wires_1,magnetic_field_of_long_current_charge_wire,magnetic_field_of_long_current_charge_wire_1,magnetic_field_of_loop,magnetic_field_of_loop_1,induced_electromotive_force_faraday_law,induced_electromotive_force_faraday_law_1,inductance,electric_energy,magnetic_energy,electric_magnetic_energy,basic_parameters,basic_parameters_1,effective_current_and_voltage,ohm_law_of_ac_current_containing_only_resistance_r,containing_only_inductor_l,containing_only_inductor_l_1,containing_only_capacitor_c,containing_only_capacitor_c_1,containing_rl_and_c_in_a_series,containing_rl_and_c_in_a_series_1,phase_angle,power_factor,real_power,electrical_resonance,changing_voltage_with_transformers,changing_voltage_with_transformers_1," +
                            "thermal_physics,kelvin_temperature,kelvin_temperature_1,equation_of_state,equation_of_state_1,ideal_gas_law,boyle_law_for_pressure,boyle_law_for_pressure_1,gay_lussac_law_of_pressure_temperature,gay_lussac_law_of_pressure_temperature_1,gay_lussac_law_of_pressure_temperature_2,gay_lussac_law_of_pressure_temperature_3,charles_law_of_volumes,charles_law_of_volumes_1,heat,heat_1,heat_2,fusion_freezing_or_solidification,fusion_freezing_or_solidification_1,fusion_freezing_or_solidification_2,vaporization,vaporization_1,vaporization_2,linear_expansion,linear_expansion_1,volume_expansion,area_expansion,change_of_density,change_of_density_1,change_of_diameter_of_the_cross_section_of_a_solid,the_first_law_of_thermodynamics,the_first_law_of_thermodynamics_1,application_of_first_law_to_ideal_gas_laws,application_of_first_law_to_ideal_gas_laws_1,application_of_first_law_to_ideal_gas_laws_2,application_of_first_law_to_ideal_gas_laws_3,the_second_law_of_thermodynamics,the_second_law_of_thermodynamics_1,the_second_law_of_thermodynamics_2,the_second_law_of_thermodynamics_3," +
                            "periodic_motion,spring,spring_1,springs_in_series,springs_in_series_1,springs_in_parallel,simple_pendulum,simple_pendulum_1,motion_equations,motion_equations_1,energy_f,energy_1,change_period_following_change_temperature,change_period_following_change_temperature_1,change_period_following_change_height,change_period_following_change_height_1,pendulum,pendulum_1,wavelength,function_of_wave_some_points,wave_interference,wave_interference_1,sound_speed,sound_speed_1,sound_intensity,sound_intensity_1,sound_intensity_level,sound_intensity_level_1,the_doppler_effect,the_doppler_effect_1,sound_speed_in_gases,sound_speed_in_gases_1,sound_speed_in_gases_2,optics,laws_of_reflection,laws_of_reflection_1,refractive_index,refractive_index_1,law_of_refraction,law_of_refraction_1,law_of_refraction_2,total_reflection_phenomenon,total_reflection_phenomenon_1,prism,prism_1,prism_2,prism_3,thin_lens,thin_lens_1,magnification_factor,magnification_factor_1,power_of_the_lens,power_of_the_lens_1,photon_energy,photon_energy_1,condition_to_have_photoelectric_effect,condition_11,einstein_equation_about_photoelectric_effect,einstein_equation_about_photoelectric_effect_1," +
                            "atomic_physics,mass_energy_equivalence,mass_energy_equivalence_1,lengt_contraction,lengt_contraction_1,relativistic_mass,relativistic_mass_1,time_dilation,nuclear_makeup,nuclear_makeup_1,nuclear_reaction,nuclear_reaction_2,nuclear_reaction_3,radioactive_decay,radioactive_decay_1,radioactive_decay_2,amount_of_radioactivity,amount_of_radioactivity_1," +
                            "constants,alpha_particle_mass,atomic_mass_constant,atomic_unit_of_energy,atomic_unit_of_force,atomic_unit_of_length,atomic_unit_of_mass,avogadro_constant,bohr_radius,boltzmann_constant,classical_electron_radius,elementary_charge,earth_mass,earth_equatorial_radius,earth_mean_orbital_velocity,earth_rotational_angular_velocity,faraday_constant,gas_constant,molar_mass_constant,molar_volume_of_ideal_gas,neutron_mass,newtonian_constant_of_gravitation,planck_constant,planck_mass,proton_mass,proton_electron_mass_ratio,speed_of_light_in_vacuum,standard_acceleration_of_gravity,standard_atmosphere,standard_reference_sound_intensity,stefan_boltzmann_constant," +
                            "greek_alphabet,greek_alphabet_1";
                }
                // The keys are comma separated, and the same key can appear more than once in the
                // list.
                String[] arr = listKey.split(",");
                listText = StandHistoryDB.getInstances().getTexts(arr, Utils.codeLang);
            }
            // The title list is built on this background thread. Only the adapter update is posted
            // to the main thread.
            List<ModelTitleFormula> listTitle = id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id() ?
                    getListMath() : getListPhysical();
            Activity activity = getActivity();
            // A null activity means the fragment is no longer attached, so the loaded list is not
            // shown.
            if (activity != null) {
                handler.post(() -> {
                    activity.runOnUiThread(() -> {
                        adapterListTitleFormula.updateList(listTitle);
                    });
                });
            }
        });
        t.start();
    }

    /**
     * Prefers the text loaded by loadText. That load runs on another thread, so early callers such
     * as the empty-list label in init may run before listText is filled. They then get
     * Utils.getText(key, def) instead.
     */
    private String getTextInFormulas(String key, String def) {
        String value = listText.get(key);
        if (value != null) {
            return value;
        }
        return Utils.getText(key, def);
    }

    /**
     * Posted to the UI thread because the adapter may report sizes from another thread.
     */
    private void showAndHideTvEmpty(int size) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (size > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            });
        }
    }
    /**
     * Guards showAdapterSearch against switching the views again while the search list is already
     * visible.
     */
    private Boolean isShowAdapterSearch = false;
    private void showAdapterTitle() {
        // Reset so the next search switches the lists again. The empty label is hidden because it
        // belongs to the search list.
        isShowAdapterSearch = false;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                tvEmpty.setVisibility(View.GONE);
                mLvMainSearch.setVisibility(View.GONE);
                mLvMain.setVisibility(View.VISIBLE);
            });
        }
    }

    private void showAdapterSearch() {
        if (isShowAdapterSearch) {
            return;
        }
        isShowAdapterSearch = true;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                mLvMain.setVisibility(View.GONE);
                mLvMainSearch.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * A single worker thread runs scans one at a time, in the order they were submitted. A slow
     * scan therefore delays the next one instead of racing it.
     */
    private final ExecutorService searchExecutor = Executors.newSingleThreadExecutor();
    private final AtomicInteger searchGen = new AtomicInteger(0);

    /**
     * Returns "" for null. Otherwise it removes accents, lower-cases and trims; for example "  Ohm
     * " becomes "ohm". Locale.ROOT keeps the lower-casing the same whatever the device locale is.
     */
    private String normalizeKey(String key) {
        if (key == null) {
            return "";
        }
        String string = Utils.removeAccent(key);
        // removeAccent may return null, which is treated as "".
        return (string != null ? string : "").toLowerCase(Locale.ROOT).trim();
    }

    private void searchFormulas(String key) {
        // parentView is the root view handed down by the base fragment.
        hideKeyboardInAndroidFragment(parentView);
        // Each search takes a new generation number. The worker compares it with searchGen once
        // the scan is done, so only the newest request may replace the list. An older search that
        // finishes later is dropped.
        final int gen = searchGen.incrementAndGet();
        final String normalizedKey = normalizeKey(key);

        showAdapterSearch();
        showWait();
        // The old results are cleared on the UI thread before the scan starts. This stops stale
        // matches from showing while the wait indicator is up.
        runOnUi(() -> adapterFormulasSearch.resetList());

        // The scan works on a copy of the title list taken on the calling thread. Later changes to
        // the adapter's list cannot alter the list being iterated; the elements themselves are
        // shared.
        final List<ModelTitleFormula> titles = new ArrayList<>(adapterListTitleFormula.getList());

        searchExecutor.execute(() -> {
            List<ItemSonFormulas> result = new ArrayList<>();
            for (ModelTitleFormula titleSon : titles) {
                List<ItemSonFormulas> listDrop = titleSon.getListDrop();
                if (listDrop == null || listDrop.isEmpty()) {
                    continue;
                }
                for (ItemSonFormulas son : listDrop) {
                    List<ItemFormulas> listContent = son.getListContent();
                    // A null content list is treated as empty, so scoreInListSon never gets null.
                    if (listContent == null) {
                        listContent = Collections.emptyList();
                    }
                    // A count of 0 means no match. Any other count becomes the result's priority.
                    int count = scoreInListSon(listContent, normalizedKey);
                    if (count != 0) {
                        // The priority is set on the object returned by cloneIfSupportedOrNew, not
                        // on son itself.
                        ItemSonFormulas son2 = son.cloneIfSupportedOrNew();
                        son2.setPriotitize(count);
                        result.add(son2);
                    }
                }
            }

            // a newer search has started, drop these results
            if (gen != searchGen.get()) {
                return;
            }

            runOnUi(() -> {
                hideWaiting();
                adapterFormulasSearch.submitList(result);
            });
        });
    }

    /**
     * Drops the runnable when the fragment has no activity.
     */
    private void runOnUi(Runnable r) {
        Activity a = getActivity();
        if (a != null) a.runOnUiThread(r);
    }

    /**
     * Sums scoreConform over every item's keyShare. The result is 0 only when no item in the list
     * matches all query words, so it works as both a match test and a ranking score.
     */
    private int scoreInListSon(List<ItemFormulas> list , String strCal){
        int count = 0;
        for (ItemFormulas item : list){
            count += scoreConform(item.getKeyShare(), strCal);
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
    private int scoreConform(String item, String strCal){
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



    @Override
    public void onDestroy() {
        searchExecutor.shutdownNow();
        super.onDestroy();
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
        intent.putExtra(ActivityDetailFormulas.KEY_DATA, keydata);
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

/**
 * Builders for the formula entries shown by this fragment. Each builder makes a new ArrayList on
 * every call, so a caller can change the returned list without affecting any later call.
 */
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

/**
 * Holds the formula catalogue. Each topic method builds and returns a new ArrayList on every call,
 * so a caller can change the list it gets without affecting the next call.
 */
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

/**
 * Fragment that builds the thermal physics formula entries. Each private method returns a new list
 * for one topic, filled in a fixed order.
 */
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

/**
 * Fragment that assembles the electricity formula catalogue from localized titles, image asset
 * names, formula strings and keyword text.
 */
    /**
     * Builds a new list on every call, and each child method called here also returns a new list,
     * so callers may reorder or edit the result without affecting later calls. Entries appear in
     * the order they are added. Each title is looked up by a key, with English text passed
     * alongside the key. A key and its English text must stay paired, and a key must match the one
     * used inside the child method for its legend.
     */
    private List<ItemSonFormulas> getListElectricity() {
        final List<ItemSonFormulas> list = new ArrayList<>();
        // Entries from here to the first blank line cover electrostatics, capacitors and
        // direct-current circuits.
        list.add(new ItemSonFormulas(getTextInFormulas("coulomb_law", "coulomb\u2019s law"), coulomb_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_fields", "electric fields"), electric_fields()));
        list.add(new ItemSonFormulas(getTextInFormulas("the_principle_of_superposition_for_electric_fields", "the principle of superposition for electric fields"), the_principle_of_superposition_for_electric_fields()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_of_electric_force", "work of electric force"), work_of_electric_force()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_potential_difference", "electric potential difference"), electric_potential_difference()));
        list.add(new ItemSonFormulas(getTextInFormulas("relation_between_e_and_u", "relation between e and u"), relation_between_e_and_u()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitance", "capacitance"), capacitance()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitor", "capacitor"), capacitor()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitances_in_series", "capacitances in series"), capacitances_in_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitances_in_parallel", "capacitances in parallel"), capacitances_in_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_field_energy", "electric field energy"), electric_field_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("energy_of_capacitor", "energy of capacitor"), energy_of_capacitor()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_current", "electric current"), electric_current()));
        list.add(new ItemSonFormulas(getTextInFormulas("ohm_law", "ohm\u2019s law"), ohm_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_created_by_current_joule_law", "work created by a current (joule\u2019s law)"), work_created_by_current_joule_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("electrical_power", "electrical power"), electrical_power()));
        list.add(new ItemSonFormulas(getTextInFormulas("resistance", "resistance"), resistance()));
        list.add(new ItemSonFormulas(getTextInFormulas("series_circuits", "series circuits"), series_circuits()));
        list.add(new ItemSonFormulas(getTextInFormulas("parallel_circuits", "parallel circuits"), parallel_circuits()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_or_heat_energy_produced_by_resistor", "work or heat energy produced by a resistor"), work_or_heat_energy_produced_by_resistor()));
        list.add(new ItemSonFormulas(getTextInFormulas("power_consumption_of_resistor", "power consumption of a resistor"), power_consumption_of_resistor()));
        list.add(new ItemSonFormulas(getTextInFormulas("electromotive_force_of_electrical_generator", "electromotive force of an electrical generator"), electromotive_force_of_electrical_generator()));
        list.add(new ItemSonFormulas(getTextInFormulas("generators_in_series", "generators in series"), generators_in_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("generators_in_parallel", "generators in parallel"), generators_in_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("generators_in_series_parallel", "generators in series-parallel"), generators_in_series_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_and_power_of_generator", "work and power of generator"), work_and_power_of_generator()));

        // Entries in this block are magnetic flux, magnetic forces and magnetic fields of wires
        // and loops.
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_flux_through_the_open_surface_s", "magnetic flux through the open surface s"), magnetic_flux_through_the_open_surface_s()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_forces_on_moving_charges", "magnetic forces on moving charges"), magnetic_forces_on_moving_charges()));
        list.add(new ItemSonFormulas(getTextInFormulas("force_on_current_carrying_wire", "force on a current-carrying wire"), force_on_current_carrying_wire()));
        list.add(new ItemSonFormulas(getTextInFormulas("force_between_2_parallel_current_carrying_wires", "force between 2 parallel current-carrying wires"), force_between_2_parallel_current_carrying_wires()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_field_of_long_current_charge_wire", "magnetic field of a long current-charge wire"), magnetic_field_of_long_current_charge_wire()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_field_of_loop", "magnetic field of a loop"), magnetic_field_of_loop()));

        // Entries in this block are induction, inductance and the electric and magnetic energy
        // formulas.
        list.add(new ItemSonFormulas(getTextInFormulas("induced_electromotive_force_faraday_law", "induced electromotive force - faraday\u2019s law"), induced_electromotive_force_faraday_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("inductance", "inductance"), inductance()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_energy", "electric energy"), electric_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_energy", "magnetic energy"), magnetic_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_magnetic_energy", "electric-magnetic energy"), electric_magnetic_energy()));

        // Entries from here to the return are alternating-current topics, ending with
        // transformers.
        list.add(new ItemSonFormulas(getTextInFormulas("basic_parameters", "basic parameters"), basic_parameters()));
        list.add(new ItemSonFormulas(getTextInFormulas("effective_current_and_voltage", "effective current and voltage"), effective_current_and_voltage()));
        list.add(new ItemSonFormulas(getTextInFormulas("ohm_law_of_ac_current_containing_only_resistance_r", "ohm\u2019s law of ac current containing only resistance r"), ohm_law_of_ac_current_containing_only_resistance_r()));
        list.add(new ItemSonFormulas(getTextInFormulas("containing_only_inductor_l", "containing only inductor l"), containing_only_inductor_l()));
        list.add(new ItemSonFormulas(getTextInFormulas("containing_only_capacitor_c", "containing only capacitor c"), containing_only_capacitor_c()));
        list.add(new ItemSonFormulas(getTextInFormulas("containing_rl_and_c_in_a_series", "containing r, l and c in a series"), containing_rl_and_c_in_a_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("phase_angle", "phase angle"), phase_angle()));
        list.add(new ItemSonFormulas(getTextInFormulas("power_factor", "power factor"), power_factor()));
        list.add(new ItemSonFormulas(getTextInFormulas("real_power", "real power"), real_power()));
        list.add(new ItemSonFormulas(getTextInFormulas("electrical_resonance", "electrical resonance"), electrical_resonance()));
        list.add(new ItemSonFormulas(getTextInFormulas("changing_voltage_with_transformers", "changing voltage with transformers"), changing_voltage_with_transformers()));
        return list;
    }

    /**
     * Returns one entry with a translated variable legend and an image, but no formula string. It
     * uses the three-argument constructor, unlike the other AC methods in this file.
     */
    private List<ItemFormulas> changing_voltage_with_transformers() {
        final List<ItemFormulas> list = new ArrayList<>();
        // The legend key is the topic key plus the suffix "_1". The English legend uses "\n" to
        // place each variable group on its own line.
        list.add(new ItemFormulas(
                getTextInFormulas("changing_voltage_with_transformers_1", "N\u2081, N\u2082: number of turns in the primary coil and secondary coil; \nU\u2081, U\u2082: primary and secondary voltage; \nI\u2081, I\u2082: primary and secondary currents"),
                "2Elec70.png",
                " dien hoc may bien ap n\u2081, n\u2082: so vong day cua cuon cap, thu cap; u\u2081, u\u2082: hieu dien the i\u2081, i\u2082: dong electricity changing voltage with transformers number of turns primary coil and secondary coil; voltage; currents elektrizit\u00e4t \u00e4ndern spannung mit transformers anzahl windungen prim\u00e4rspule und sekund\u00e4rspule; prim\u00e4re sekund\u00e4re spannung; str\u00f6me electricidad cambio tension transformadores numero vueltas la bobina primaria secundaria; voltaje primario secundario; corrientes primarias secundarias electricite voltage changeant avec transformateurs n\u2082\u00a0: nombre tours dans bobine primaire et secondaire\u00a0; u\u2082\u00a0: i\u2082\u00a0: courants eletricidade mudando tensao com voltas tensoes correntes \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u044f \u0442\u0440\u0430\u043d\u0441\u0444\u043e\u0440\u043c\u0430\u0442\u043e\u0440\u0430\u0445 \u0447\u0438\u0441\u043b\u043e \u0432\u0438\u0442\u043a\u043e\u0432 \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u043e\u0439 \u043e\u0431\u043c\u043e\u0442\u043a\u0435 \u0432\u0442\u043e\u0440\u0438\u0447\u043d\u043e\u0439 \u043e\u0431\u043c\u043e\u0442\u043a\u0435; \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u043e\u0435 \u0432\u0442\u043e\u0440\u0438\u0447\u043d\u043e\u0435 \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u044f; \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u044b\u0435 \u0432\u0442\u043e\u0440\u0438\u0447\u043d\u044b\u0435 \u0442\u043e\u043a\u0438 elektrik transformat\u00f6r ile voltaj de\u011fi\u015ftirme birincil ikincil sar\u0131m say\u0131s\u0131; primer sekonder gerilim; ak\u0131mlar"
        ));
        return list;
    }

    private List<ItemFormulas> electrical_resonance() {
        final List<ItemFormulas> list = new ArrayList<>();
        // The formula string holds two '|'-separated segments. Each segment is an expression
        // followed by '_'-separated names; the first name is the quantity the expression gives.
        // For example, the second segment gives Imax from U and R.
        list.add(new ItemFormulas(
                "",
                "2Elec69.png",
                "<1\u2a53\u2ab1L\u00d7C\u2ab2>_\u03c9_L_C|<U\u2a53R>_Imax_U_R",
                "  electricity electrical resonance elektrizit\u00e4t elektrische resonanz electricidad resonancia electrica electricite resonance electrique eletricidade ressonancia eletrica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0440\u0435\u0437\u043e\u043d\u0430\u043d\u0441 elektrik rezonans dien hoc hien tuong cong huong va cung pha"
        ));
        return list;
    }

    private List<ItemFormulas> real_power() {
        final List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "2Elec68.png",
                "U\u00d7I\u00d7\u21e1\u03c6)_P_U_I_\u03c6|R\u00d7I\u2ab52\u2ab6_P_R_I",
                "  Electricity real power Elektrizit\u00e4t Wirkleistung Electricidad poder \u00c9lectricit\u00e9 Puissance r\u00e9elle Eletricidade O \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0420\u0435\u0430\u043b\u044c\u043d\u0430\u044f \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u044c Elektrik Ger\u00e7ek g\u00fc\u00e7 dien hoc cong suat mach dien"
        ));
        return list;
    }

    private List<ItemFormulas> power_factor() {
        final List<ItemFormulas> list = new ArrayList<>();
        // Two forms of the same quantity cos(φ): one from voltages and one from R and Z. Both
        // segments name cos(φ) as the first name after the expression.
        list.add(new ItemFormulas(
                "",
                "2Elec67.png",
                "<U\u2272r\u2273\u2a53U>_cos(\u03c6)_U\u2272r\u2273_U|<R\u2a53Z>_cos(\u03c6)_R_Z",
                "  Electricity power factor Elektrizit\u00e4t Leistungsfaktor Electricidad Factor de potencia \u00c9lectricit\u00e9 Facteur puissance Eletricidade Fator pot\u00eancia \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u041a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u0438 Elektrik G\u00fc\u00e7 fakt\u00f6r\u00fc dien hoc he so cong suat"
        ));
        return list;
    }

    private List<ItemFormulas> phase_angle() {
        final List<ItemFormulas> list = new ArrayList<>();
        // Two segments give the same result from voltage terms and from reactance terms. The
        // result name in both is written tan(p), so any change to it must be made in both segments
        // together.
        list.add(new ItemFormulas(
                "",
                "2Elec66.png",
                "<U\u2272l\u2273-U\u2272c\u2273\u2a53U\u2272r\u2273>_tan(p)_U\u2272l\u2273_U\u2272c\u2273_U\u2272r\u2273|<Z\u2272l\u2273-Z\u2272c\u2273\u2a53R>_tan(p)_Z\u2272l\u2273_Z\u2272c\u2273_R",
                "  Electricity phase angle Elektrizit\u00e4t Phasenwinkel Electricidad \u00e1ngulo de fase \u00c9lectricit\u00e9 angulaire Eletricidade \u00c2ngulo \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0424\u0430\u0437\u043e\u0432\u044b\u0439 \u0443\u0433\u043e\u043b Elektrik Gaz a\u00e7\u0131s\u0131 dien hoc do lech giua va"
        ));
        return list;
    }

    private List<ItemFormulas> containing_rl_and_c_in_a_series() {
        final List<ItemFormulas> list = new ArrayList<>();
        // Four segments: instantaneous u, the effective U = I×Z, impedance Z from R and the
        // reactances, and U from the component voltages. The legend key "_1" supplies the meaning
        // of Z.
        list.add(new ItemFormulas(
                getTextInFormulas("containing_rl_and_c_in_a_series_1", "Z: impedance"),
                "2Elec65.png",
                "I\u22720\u2273\u00d7Z\u00d7\u21e1\u03c9\u00d7t+\u03c6)_u_I\u22720\u2273_Z_\u03c9_t_\u03c6|I\u00d7Z_U_I_Z|\u2ab1R\u2ab52\u2ab6+(Z\u2272l\u2273-Z\u2272c\u2273)\u2ab52\u2ab6\u2ab2_Z_R_Z\u2272l\u2273_Z\u2272c\u2273|\u2ab1U\u2272R\u2273\u2ab52\u2ab6+(U\u2272l\u2273-U\u2272c\u2273)\u2ab52\u2ab6\u2ab2_U_U\u2272R\u2273_U\u2272l\u2273_U\u2272c\u2273",
                "  Electricity containing r and series Z: impedance Elektrizit\u00e4t Die R L und C einer Reihe Impedanz Electricidad Que contiene una impedancia \u00c9lectricit\u00e9 Contenance et s\u00e9rie imp\u00e9dance Eletricidade Contendo em imped\u00e2ncia \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u041f\u043e\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0446\u0435\u043f\u044c \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0430\u044f \u0438\u043c\u043f\u0435\u0434\u0430\u043d\u0441 Elektrik Seri halinde ve i\u00e7eren empedans dien hoc doan mach gom l mac noi tiep tong tro"
        ));
        return list;
    }

    private List<ItemFormulas> containing_only_capacitor_c() {
        final List<ItemFormulas> list = new ArrayList<>();
        // Three segments: instantaneous u with a −π/2 phase term, the capacitive reactance, and
        // the effective voltage across C. The inductor entry uses +π/2 at the same position. The
        // phase sign is the only difference between these two first segments, so keep the signs
        // opposite.
        list.add(new ItemFormulas(
                getTextInFormulas("containing_only_capacitor_c_1", "Zc: capacitive reactance"),
                "2Elec64.png",
                "I\u22720\u2273\u00d7Z\u2272c\u2273\u00d7\u21e1\u03c9\u00d7t-<\u03c0\u2a532>)_u_I\u22720\u2273_Z\u2272c\u2273_\u03c9_t|<1\u2a53\u03c9\u00d7C>_Z\u2272c\u2273_\u03c9_C|I\u00d7Z\u2272c\u2273_U\u2272c\u2273_I_Z\u2272c\u2273",
                "  Electricity containing only capacitor Z_C: capacitive reactance Elektrizit\u00e4t Die nur der Kondensator kapazitive Reaktanz Electricidad Conteniendo solo el condensador reactancia capacitiva \u00c9lectricit\u00e9 Capaciteur contenant seulement Z_C\u00a0: r\u00e9activit\u00e9 capacitaire Eletricidade Contendo apenas reat\u00e2ncia \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e C\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0435\u0439 \u0442\u043e\u043b\u044c\u043a\u043e \u0435\u043c\u043a\u043e\u0441\u0442\u044c \u0435\u043c\u043a\u043e\u0441\u0442\u043d\u043e\u0435 \u0441\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u0435 Elektrik Sadece kondansat\u00f6r i\u00e7eren kapasitif reaktans dien hoc doan mach chia chua dung khang"
        ));
        return list;
    }

    private List<ItemFormulas> containing_only_inductor_l() {
        final List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                getTextInFormulas("containing_only_inductor_l_1", "ZL: inductive reactance"),
                "2Elec63.png",
                "I\u22720\u2273\u00d7Z\u2272l\u2273\u00d7\u21e1\u03c9\u00d7t+<\u03c0\u2a532>)_u_I\u22720\u2273_Z\u2272l\u2273_\u03c9_t|L\u00d7\u03c9_Z\u2272l\u2273_L_\u03c9|I\u00d7Z_U\u2272l\u2273_I_Z",
                "  Electricity containing only inductor Z_L: inductive reactance Elektrizit\u00e4t Die nur Induktivit\u00e4t induktive Reaktanz Electricidad Conteniendo s\u00f3lo reactancia inductiva \u00c9lectricit\u00e9 Inducteur contenant seulement Z_L\u00a0: r\u00e9activit\u00e9 induite Eletricidade Contendo apenas indutor reat\u00e2ncia indutiva \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e C\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0435\u0439 \u0442\u043e\u043b\u044c\u043a\u043e \u0438\u043d\u0434\u0443\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c \u0438\u043d\u0434\u0443\u043a\u0442\u0438\u0432\u043d\u043e\u0435 \u0441\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u0435 Elektrik Sadece ind\u00fckt\u00f6r i\u00e7eren ind\u00fcktif reaktans dien hoc doan mach chi chua cam khang"
        ));
        return list;
    }

    private List<ItemFormulas> ohm_law_of_ac_current_containing_only_resistance_r() {
        final List<ItemFormulas> list = new ArrayList<>();
        // Two segments: the instantaneous u for a purely resistive circuit and its effective form
        // U = I×R. The keyword text here has no leading spaces and ends with a trailing space,
        // unlike most other entries.
        list.add(new ItemFormulas(
                "",
                "2Elec62.png",
                "I\u22720\u2273\u00d7R\u00d7\u21e1\u03c9t)_u_I\u22720\u2273_R_\u03c9_t|I\u00d7R_U_I_R",
                "electricity ohm\u2019s law of ac current containing only resistance elektrizit\u00e4t ohm gesetz der wechselstromwiderstand die nur r electricidad ley corriente ca que contiene solo resistencia electricite loi d'ohm du courant ac contenant uniquement une resistance eletricidade lei corrente contendo apenas resistencia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0437\u0430\u043a\u043e\u043d \u043e\u043c\u0430 \u0434\u043b\u044f \u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u043e\u0433\u043e \u0442\u043e\u043a\u0430 \u0446\u0435\u043f\u0438 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0435\u0439 \u0442\u043e\u043b\u044c\u043a\u043e \u0441\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u0435 elektrik sadece diren\u00e7 i\u0307\u00e7eren alternatif ak\u0131m yasas\u0131 dien hoc dinh luat om voi doan mach chi chua "
        ));
        return list;
    }

    private List<ItemFormulas> effective_current_and_voltage() {
        final List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "2Elec61.png",
                "<I\u22720\u2273\u2a53\u2ab12\u2ab2>_I_I\u22720\u2273|<U\u22720\u2273\u2a53\u2ab12\u2ab2>_U_U\u22720\u2273",
                "  electricity effective current and voltage elektrizit\u00e4t effektiven strom und spannung electricidad corriente efectiva voltaje electricite courant effectif et eletricidade corrente eficaz tensao \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u0444\u0444\u0435\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0442\u043e\u043a \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435 elektrik efektif ak\u0131m gerilim dien hoc cac gia tri hieu dung"
        ));
        return list;
    }

/**
 * Each builder returns a new one-element list, so a caller may add to or merge the result without
 * changing what any other call returns.
 */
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

/**
 * Builds the formula lists this fragment shows. Each ItemFormulas takes a legend, an image file
 * name, a formula string and lower-case keyword text. That keyword text repeats the title and
 * legend in several languages, so a renamed title or legend needs its keyword text changed to keep
 * them in step.
 */
    /**
     * The legend key is the method name plus the entry's number, so entry 1 here uses
     * "capacitor_1". The second argument is the English text paired with that key, and a legend
     * change that is meant to show in English belongs in both this call and the key's other texts.
     */
    private List<ItemFormulas> capacitor() {
        List<ItemFormulas> list = new ArrayList<>();
        //1
        String rs = getTextInFormulas("capacitor_1",
                "A: area of each electrode plate (m\u00b2), d: distance between the electrodes (m), \u03b5: relative permittivity (F/m)");
        // The formula string uses the same layout as every entry in this file. It gives an
        // expression, then the symbol it yields, then each input symbol, all joined by '_'. Here C
        // comes from ε, A and d, with the constant 9×10⁹ written into the expression. For ε = 1, A
        // = 1 m² and d = 1 m it gives C = 1 / (9×10⁹ × 4π) ≈ 8.84×10⁻¹² F.
        list.add(new ItemFormulas(
                rs,
                "2Elec09.png", "<\u03b5\u00d7A\u2a539\u00d710\u2ab59\u2ab6\u00d74\u00d7\u03c0\u00d7d>_C_\u03b5_A_d",
                "  electricity capacitor a: area of each electrode plate (m\u00b2) d: distance between the electrodes (m) \u03b5: relative permittivity (f/m) elektrizit\u00e4t kondensator fl\u00e4che der einzelnen elektrodenplatte abstand zwischen dielektrizit\u00e4tszahl electricidad capacitador condensador area cada placa electrodos distancia entre los permitividad relativa electricite capaciteur zone chaque electrode d\u00a0: les electrodes \u03b5\u00a0: permutativite eletricidade capacitor (condensador) eletrodo distancia eletrodos permissividade \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043a\u043e\u043d\u0434\u0435\u043d\u0441\u0430\u0442\u043e\u0440 \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043a\u0430\u0436\u0434\u043e\u0439 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u0434\u043d\u043e\u0439 \u043f\u043b\u0430\u0441\u0442\u0438\u043d\u044b (\u043c\u00b2) \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043c\u0435\u0436\u0434\u0443 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u0434\u0430\u043c\u0438 (\u043c) \u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0434\u0438\u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0440\u043e\u043d\u0438\u0446\u0430\u0435\u043c\u043e\u0441\u0442\u044c (\u0444/\u043c) elektrik kondansat\u00f6r levhalar\u0131n alan\u0131 elektrodlar\u0131n aras\u0131ndaki mesafe relatif ge\u00e7irgenlik dien hoc tu dien tiet dien cua 2 ban tu khoang cach giua hai hang so moi."
        ));
        return list;
    }

    private List<ItemFormulas> capacitance() {
        List<ItemFormulas> list = new ArrayList<>();
        //1
        String rs = getTextInFormulas("capacitance_1",
                "C: capacitance (F), Q: total electric charge (C), U: electric potential (V)");
        // C comes from Q and U, so Q = 2 C and U = 4 V give C = 0.5 F.
        list.add(new ItemFormulas(
                rs,
                "2Elec08.png", "<Q\u2a53U>_C_Q_U",
                "  electricity capacitance c: (f) q: total electric charge (c) u: potential (v) elektrizit\u00e4t kapazit\u00e4t gesamte elektrische ladung potential electricidad capacitancia capacitancia carga electrica potencial electrico electricite capacite resistance q\u00a0: electrique totale u\u00a0: potentiel eletricidade capacidade eletrica capacidade eletrico \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0435\u043c\u043a\u043e\u0441\u0442\u044c \u0441: \u0435\u043c\u043a\u043e\u0441\u0442\u044c (\u0444) \u0441\u0443\u043c\u043c\u0430\u0440\u043d\u044b\u0439 \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0437\u0430\u0440\u044f\u0434 (\u043a\u043b) \u043f\u043e\u0442\u0435\u043d\u0446\u0438\u0430\u043b (\u0432) elektrik kapasitans kapasitans toplam elektrik y\u00fck\u00fc potansiyeli dien hoc dien tich hieu the dat vao"
        ));
        return list;
    }

    /**
     * E comes from U and d, so U = 12 V and d = 0.04 m give 300 V/m. This entry passes "" as its
     * legend instead of calling getTextInFormulas, so no legend key exists for it.
     */
    private List<ItemFormulas> relation_between_e_and_u() {
        List<ItemFormulas> list = new ArrayList<>();
        //1
        list.add(new ItemFormulas(
                "",
                "2Elec07.png", "<U\u2a53d>_E_U_d",
                "  electricity relation between and u elektrizit\u00e4t beziehung zwischen und u electricidad relacion entre electricite relation eletricidade rela\u00e7ao \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0441\u0432\u044f\u0437\u044c \u043c\u0435\u0436\u0434\u0443 \u0435 elektrik ve aras\u0131ndaki ili\u015fki dien hoc lien he giua va"
        ));
        return list;
    }

    /**
     * There are two alternatives, and both yield U: one from W and q, the other from E and d. The
     * suffix markup on W and d is repeated unchanged in each input list, so a change to it in the
     * expression is needed in the list as well.
     */
    private List<ItemFormulas> electric_potential_difference() {
        List<ItemFormulas> list = new ArrayList<>();
        //1
        list.add(new ItemFormulas(
                "",
                "2Elec06.png", "<W\u2272MN\u2273\u2a53q>_U_W\u2272MN\u2273_q|E\u00d7d\u2272MN\u2273_U_E_d\u2272MN\u2273",
                "  electricity electric potential difference elektrizit\u00e4t elektrische potentialdifferenz electricidad diferencia de potencial electrico electricite difference potentiel electrique eletricidade diferen\u00e7a eletrico \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0437\u043d\u043e\u0441\u0442\u044c \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043f\u043e\u0442\u0435\u043d\u0446\u0438\u0430\u043b\u043e\u0432 elektrik potansiyel fark\u0131 dien hoc hieu dien the"
        ));
        return list;
    }

    /**
     * W comes from q, E and d. With q = 2 C, E = 100 V/m and d = 0.5 m, W = 100 J.
     */
    private List<ItemFormulas> work_of_electric_force() {
        List<ItemFormulas> list = new ArrayList<>();
        //1
        list.add(new ItemFormulas(
                "",
                "2Elec05.png", "q\u00d7E\u00d7d\u2272MN\u2273_W\u2272MN\u2273_q_E_d\u2272MN\u2273",
                "  electricity work of electric force elektrizit\u00e4t arbeit der elektrischen kraft electricidad trabajo fuerza electrica electricite travail la electrique eletricidade trabalho for\u00e7a eletrica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0431\u043e\u0442\u0430 \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u0441\u0438\u043b\u044b elektrik g\u00fcc\u00fcn\u00fcn i\u015fi dien hoc cong cua luc dien truong"
        ));
        return list;
    }

    /**
     * The first entry passes only an image and keyword text, with no legend and no formula string.
     * The second entry uses the four-argument form like the rest of the file.
     */
    private List<ItemFormulas> the_principle_of_superposition_for_electric_fields() {
        List<ItemFormulas> list = new ArrayList<>();
        //1
        list.add(new ItemFormulas(
                "",
                "2Elec03.png",
                "dien hoc nguyen ly chong chat dien truong electricity the principle of superposition for electric fields elektrizit\u00e4t das prinzip der \u00fcberlagerung f\u00fcr elektrische felder electricidad principio superposicion para campos electricos electricite principe des champs electriques eletricidade o sobreposi\u00e7ao dos eletricos \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0440\u0438\u043d\u0446\u0438\u043f \u0441\u0443\u043f\u0435\u0440\u043f\u043e\u0437\u0438\u0446\u0438\u0438 \u0434\u043b\u044f \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043f\u043e\u043b\u0435\u0439 elektrik alanlar i\u00e7in s\u00fcperpozisyon prensibi"
        ));
        //2
        String rs = getTextInFormulas("the_principle_of_superposition_for_electric_fields_2", "In case of 2 electric fields");
        // Each '|' starts another alternative, and each alternative carries its own result and
        // input list. All four yield E, and only the last takes the extra input α. In every
        // alternative, each symbol used in the expression also appears in its input list, so a
        // symbol added to an expression goes into that list too.
        list.add(new ItemFormulas(
                rs,
                "2Elec04.png", "E1+E2_E_E1_E2|E1-E2_E_E1_E2|\u2ab1E1\u2ab52\u2ab6+E2\u2ab52\u2ab6\u2ab2_E_E1_E2|\u2ab1E1\u2ab52\u2ab6+E2\u2ab52\u2ab6+2\u00d7E1\u00d7E2\u00d7\u21e1\u03b1)\u2ab2_E_E1_E2_\u03b1",
                "electricity the principle of superposition for electric fields in case 2 elektrizit\u00e4t das prinzip der \u00fcberlagerung f\u00fcr elektrische felder bei electricidad principio superposicion para campos electricos en caso electricite principe des champs electriques dans eletricidade o principio sobreposi\u00e7ao dos eletricos no existirem dois \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0440\u0438\u043d\u0446\u0438\u043f \u0441\u0443\u043f\u0435\u0440\u043f\u043e\u0437\u0438\u0446\u0438\u0438 \u0434\u043b\u044f \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043f\u043e\u043b\u0435\u0439 \u0441\u043b\u0443\u0447\u0430\u0439 elektrik alanlar i\u00e7in s\u00fcperpozisyon prensibi elektrik alan\u0131 durumu dien hoc nguyen ly chong chat dien truong xet hop co cuong do "
        ));
        return list;
    }

    private List<ItemFormulas> electric_fields() {
        List<ItemFormulas> list = new ArrayList<>();
        //1
        String rs = getTextInFormulas("electric_fields_1", "E: electric field strength (N/C)");
        // With q = 1 C, ε = 1 and r = 3 m, the expression gives E = 9×10⁹ / 9 = 10⁹ N/C.
        list.add(new ItemFormulas(
                rs,
                "2Elec02.png", "9\u00d710\u2ab59\u2ab6\u00d7<\u2923q\u2924\u2a53\u03b5\u00d7r\u2ab52\u2ab6>_E_q_\u03b5_r",
                "  electricity electric fields e: strength (n/c) elektrizit\u00e4t elektrische felder feldst\u00e4rke electricidad campos electricos intensidad campo electrico electricite champs electriques puissance du champs eletricidade eletricos intensidade do eletrico \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u043f\u043e\u043b\u044f \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u043d\u043e\u0441\u0442\u044c \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u0433\u043e (\u043d/\u043a\u043b) elektrik alanlar\u0131 elektrik alan \u015fiddeti dien hoc truong cuong do dien"
        ));
        return list;
    }

    private List<ItemFormulas> coulomb_law() {
        List<ItemFormulas> list = new ArrayList<>();
        //1
        String rs = getTextInFormulas("coulomb_law_1",
                "q: size of charges (C), \u03b5: relative permittivity (in vacuum \u03b5=1), r: distance between the charges (m)");
        // With q₁ = q₂ = 1 C, ε = 1 and r = 1 m, the expression gives F = 9×10⁹ N. The inputs
        // spell q₁ and q₂ with the same subscript characters as the expression.
        list.add(new ItemFormulas(
                rs,
                "2Elec01.png", "9\u00d710\u2ab59\u2ab6\u00d7<\u2923q\u2081\u00d7q\u2082\u2924\u2a53\u03b5\u00d7r\u2ab52\u2ab6>_F_q\u2081_q\u2082_\u03b5_r",
                "  electricity coulomb\u2019s law q: size of charges (c) \u03b5: relative permittivity (in vacuum \u03b5=1) r: distance between the (m) elektrizit\u00e4t coulomb-gesetz gr\u00f6\u00dfe der ladungen dielektrizit\u00e4tszahl (im vakuum abstand zwischen den electricidad ley tama\u00f1o cargas permitividad relativa (en vacio distancia entre las electricite loi taille des (c); \u025b: permittivite (dans vide \u025b=1); les eletricidade lei intensidade das permissividade (em vacuo distancia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0437\u0430\u043a\u043e\u043d \u043a\u0443\u043b\u043e\u043d\u0430 \u0432\u0435\u043b\u0438\u0447\u0438\u043d\u0430 \u0437\u0430\u0440\u044f\u0434\u043e\u0432 (\u043a\u043b) \u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0434\u0438\u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0440\u043e\u043d\u0438\u0446\u0430\u0435\u043c\u043e\u0441\u0442\u044c (\u0432 \u0432\u0430\u043a\u0443\u0443\u043c\u0435 \u0433: \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043c\u0435\u0436\u0434\u0443 \u0437\u0430\u0440\u044f\u0434\u0430\u043c\u0438 (\u043c) elektrik yasas\u0131 uygulanan kuvvetlerin b\u00fcy\u00fckl\u00fc\u011f\u00fc relatif ge\u00e7irgenlik (vakum ortam\u0131nda aras\u0131ndaki mesafe dien hoc dinh luat cu-long dien tich hang so moi (trong chan khong k: cu-long khi khoang cach giua 2"
        ));
        return list;
    }

    /**
     * Headings and builders are paired in a fixed order, and the numbered comments give each
     * entry's position, 0 to 44. Inserting an entry shifts every later number. Each heading key
     * matches its builder's name, except "example", whose builder is example_vl. All 45 builders
     * run on every call, so every list is rebuilt each time.
     */
    private List<ItemSonFormulas> getListMachanics() {
        List<ItemSonFormulas> list = new ArrayList<>();
        //0
        list.add(new ItemSonFormulas(
                getTextInFormulas("straight_line_motion", "straight line motion"),
                straight_line_motion()
        ));
        //1
        list.add(new ItemSonFormulas(
                getTextInFormulas("constant_acceleration_straight_line_motion", "constant acceleration straight line motion"),
                constant_acceleration_straight_line_motion()
        ));
        //2
        list.add(new ItemSonFormulas(
                getTextInFormulas("distance_function", "distance function"),
                distance_function()
        ));
        //3
        list.add(new ItemSonFormulas(
                getTextInFormulas("uniform_circular_motion", "uniform circular motion"),
                uniform_circular_motion()
        ));
        //4
        list.add(new ItemSonFormulas(
                getTextInFormulas("centripetal_force", "centripetal force"),
                centripetal_force()
        ));
        //5
        list.add(new ItemSonFormulas(
                getTextInFormulas("constant_acceleration_circular_motion", "constant acceleration circular motion"),
                constant_acceleration_circular_motion()
        ));
        //6
        list.add(new ItemSonFormulas(
                getTextInFormulas("acceleration", "acceleration"),
                acceleration()
        ));
        //7
        list.add(new ItemSonFormulas(
                getTextInFormulas("free_falling_from_height_h", "free falling from height h"),
                free_falling_from_height_h()
        ));
        //8
        list.add(new ItemSonFormulas(
                getTextInFormulas("vertical_projectile_motion", "vertical projectile motion"),
                vertical_projectile_motion()
        ));
        //9
        list.add(new ItemSonFormulas(
                getTextInFormulas("angled_projectile_motion", "angled projectile motion"),
                angled_projectile_motion()
        ));
        //10
        list.add(new ItemSonFormulas(
                getTextInFormulas("horizontal_projectile_motion", "horizontal projectile motion"),
                horizontal_projectile_motion()
        ));
        //11
        list.add(new ItemSonFormulas(
                getTextInFormulas("sliding_motion_on_an_inclined_plane", "sliding motion on an inclined plane"),
                sliding_motion_on_an_inclined_plane()
        ));
        //12
        list.add(new ItemSonFormulas(
                getTextInFormulas("attractive_force", "attractive force"),
                attractive_force()
        ));
        //13
        list.add(new ItemSonFormulas(
                getTextInFormulas("gravitational_force", "gravitational force"),
                gravitational_force()
        ));
        //14
        list.add(new ItemSonFormulas(
                getTextInFormulas("gravitational_acceleration", "gravitational acceleration"),
                gravitational_acceleration()
        ));
        //15
        list.add(new ItemSonFormulas(
                getTextInFormulas("force_of_gravity", "force of gravity"),
                force_of_gravity()
        ));
        //16
        list.add(new ItemSonFormulas(
                getTextInFormulas("newton_first_law", "newton\u21AFs first law"),
                newton_first_law()
        ));
        //17
        list.add(new ItemSonFormulas(
                getTextInFormulas("newton_second_law", "newton\u21AFs second law"),
                newton_second_law()
        ));
        //18
        list.add(new ItemSonFormulas(
                getTextInFormulas("newton_third_law", "newton\u21AFs third law"),
                newton_third_law()
        ));
        //19
        list.add(new ItemSonFormulas(
                getTextInFormulas("linear_elasticity_hooke_law", "linear elasticity - hooke\u21AFs law"),
                linear_elasticity_hooke_law()
        ));
        //20
        list.add(new ItemSonFormulas(
                getTextInFormulas("force_of_friction", "force of friction"),
                force_of_friction()
        ));
        //21
        list.add(new ItemSonFormulas(
                getTextInFormulas("moment_of_a_force", "moment of a force"),
                moment_of_a_force()
        ));
        //22
        list.add(new ItemSonFormulas(
                getTextInFormulas("moment_application", "moment application"),
                moment_application()
        ));
        //23
        list.add(new ItemSonFormulas(
                getTextInFormulas("moment_of_inertia", "moment of inertia"),
                moment_of_inertia()
        ));
        //24
        list.add(new ItemSonFormulas(
                getTextInFormulas("angular_momentum", "angular momentum"),
                angular_momentum()
        ));
        //25
        list.add(new ItemSonFormulas(
                getTextInFormulas("momentum_of_force", "momentum of force"),
                momentum_of_force()
        ));
        //26
        list.add(new ItemSonFormulas(
                getTextInFormulas("law_of_conservation_of_momentum", "law of conservation of momentum"),
                law_of_conservation_of_momentum()
        ));
        //27
        list.add(new ItemSonFormulas(
                getTextInFormulas("plastic_collision", "plastic collision"),
                plastic_collision()
        ));
        //28
        list.add(new ItemSonFormulas(
                getTextInFormulas("one_dimensional_elastic_collision", "one-dimensional elastic collision"),
                one_dimensional_elastic_collision()
        ));
        //29
        list.add(new ItemSonFormulas(
                getTextInFormulas("work", "work"),
                work()
        ));
        //30
        list.add(new ItemSonFormulas(
                getTextInFormulas("example", "Example"),
                example_vl()
        ));
        //31
        list.add(new ItemSonFormulas(
                getTextInFormulas("power_f", "power"),
                power_f()
        ));
        //32
        list.add(new ItemSonFormulas(
                getTextInFormulas("kinetic_energy", "kinetic energy"),
                kinetic_energy()
        ));
        //33
        list.add(new ItemSonFormulas(
                getTextInFormulas("kinetic_energy_of_a_massive_rotating_body", "kinetic energy of a massive rotating body"),
                kinetic_energy_of_a_massive_rotating_body()
        ));
        //34
        list.add(new ItemSonFormulas(
                getTextInFormulas("work_energy_principle", "work-energy principle"),
                work_energy_principle()
        ));
        //35
        list.add(new ItemSonFormulas(
                getTextInFormulas("potential_energy", "potential energy"),
                potential_energy()
        ));
        //36
        list.add(new ItemSonFormulas(
                getTextInFormulas("conservation_of_mechanical_energy", "conservation of mechanical energy"),
                conservation_of_mechanical_energy()
        ));
        //37
        list.add(new ItemSonFormulas(
                getTextInFormulas("conservation_of_energy", "conservation of energy"),
                conservation_of_energy()
        ));
        //38
        list.add(new ItemSonFormulas(
                getTextInFormulas("density", "density"),
                density()
        ));
        //39
        list.add(new ItemSonFormulas(
                getTextInFormulas("pressure_f", "pressure"),
                pressure_f()
        ));
        //40
        list.add(new ItemSonFormulas(
                getTextInFormulas("pressure_of_liquids", "pressure of liquids"),
                pressure_of_liquids()
        ));
        //41
        list.add(new ItemSonFormulas(
                getTextInFormulas("pascal_principle", "pascal\u2019s principle"),
                pascal_principle()
        ));
        //42
        list.add(new ItemSonFormulas(
                getTextInFormulas("application", "application"),
                application()
        ));
        //43
        list.add(new ItemSonFormulas(
                getTextInFormulas("archimedes_principle", "archimedes\u2019 principle"),
                archimedes_principle()
        ));
        //44
        list.add(new ItemSonFormulas(
                getTextInFormulas("flow_rate", "flow rate"),
                flow_rate()
        ));
        return list;
    }

    private List<ItemFormulas> flow_rate() {
        List<ItemFormulas> list = new ArrayList<>();
        //1
        String rs = getTextInFormulas("flow_rate_1",
                "A: cross-sectional area (m\u00b2), v: flow velocity (m/s), Q: flow rate (m\u00b3/s)"
        );
        // There are two alternatives, one per cross-section, and both yield Q. A₁ = 0.02 m² and v₁
        // = 3 m/s give Q = 0.06 m³/s.
        list.add(new ItemFormulas(
                rs,
                "1Co66.png", "A\u2081\u00d7v\u2081_Q_A\u2081_v\u2081|A\u2082\u00d7v\u2082_Q_A\u2082_v\u2082",
                "  mechanics flow rate a: cross-sectional area (m\u00b2) v: velocity (m/s) q: (m\u00b3/s) mechanik durchflussrate querschnittsfl\u00e4che str\u00f6mungsgeschwindigkeit mecanica caudal area transversal velocidad del flujo caudal mecanique taux debit zone inter-sectionnelle v\u00a0: vitesse du q\u00a0: taux mecanica fluxo volumetrico sec\u00e7ao velocidade fluxo \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043f\u043e\u0442\u043e\u043a\u0430 \u0430: \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043f\u043e\u043f\u0435\u0440\u0435\u0447\u043d\u043e\u0433\u043e \u0441\u0435\u0447\u0435\u043d\u0438\u044f (\u043c\u00b2) \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0442\u0435\u0447\u0435\u043d\u0438\u044f (\u043c/\u0441) (\u043c\u00b3/\u0441) mekanik debi kesit alan\u0131 ak\u0131\u015f h\u0131z\u0131 debisi co hoc luu luong chat long tiet dien van toc dong chay luu"
        ));
        return list;
    }

/**
 * Each method here builds one list of formula items for a mechanics topic.
 */
    /**
     * Each call builds a new list holding exactly one item. In each formula string the expression
     * comes first, then, split by "_", the result symbol and then every input symbol the
     * expression uses. The lists below follow the same layout.
     */
    private List<ItemFormulas> example_vl() {
        List<ItemFormulas> list = new ArrayList<>();
        // Three segments split by "|" match the three kinds of work in the caption, in the same
        // order: W_p from m, g and h, W_ms from F_ms and S, and W from k, x₁ and x₂. The caption
        // comes from getTextInFormulas with the key examples_1 and the English text beside it.
        list.add(new ItemFormulas(getTextInFormulas("examples_1", "W_p: work by gravity, h: the change in height; W_ms: work of friction\u21afs force; W: work by a spring"), "1Co43.png", "m\u00d7g\u00d7h_W\u2272p\u2273_m_g_h|-F\u2272ms\u2273\u00d7S_W\u2272ms\u2273_F\u2272ms\u2273_S|<1\u2a532>\u00d7k\u00d7(x\u2081\u2ab52\u2ab6-x\u2082\u2ab52\u2ab6)_W_k_x\u2081_x\u2082", "  mechanics example w_p: work by gravity h: the change in height; w_ms: of friction's force; w: spring mechanik beispiel arbeit durch die schwerkraft \u00e4nderung h\u00f6he; reibungskraft ist; eine feder mecanica ejemplo trabajo por gravedad cambio altura; la fuerza friccion; resorte mecanique exemple w_p\u00a0: travail par gravite h\u00a0: changement hauteur\u00a0; w_ms\u00a0: d'une friction\u00a0; w\u00a0: ressort pelda \u4f8b mecanica exemplo trabalho gravidade mudan\u00e7a for\u00e7a atrito; uma mola \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u0440 \u0440\u0430\u0431\u043e\u0442\u0430 \u043f\u043e\u0434 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435\u043c \u0441\u0438\u043b\u044b \u0442\u044f\u0436\u0435\u0441\u0442\u0438 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0432\u044b\u0441\u043e\u0442\u044b; \u0442\u0440\u0435\u043d\u0438\u044f \u0432; \u043f\u0440\u0443\u0436\u0438\u043d\u044b mekanik \u00f6rnek yer\u00e7ekiminin hareketi y\u00fckseklik de\u011fi\u015fimi; s\u00fcrt\u00fcnme kuvvetinin hareketi; bir yay\u0131n co hoc vi du cong cua trong luc hieu do cao giua diem dau va cuoi; cong sat; dan hoi."));
        return list;
    }

    /**
     * The caption gives P in watts and t in seconds. Work of 600 J done in 3 s gives P = 200 W.
     */
    private List<ItemFormulas> power_f() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("power_1", "P: power (watt, W), t: time of conducting the work W (s)"), "1Co44.png", "<W\u2a53t>_P_W_t", "  mechanics power p: (watt w) t: time of conducting the work (s) mechanik macht leistung zeitpunkt der durchf\u00fchrung arbeit mecanica potencia (vatio tiempo conduccion los trabajos mecanique energie puissance t\u00a0: temps conduite d'un travail mecanica potencia tempo realiza\u00e7ao do trabalho \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u044c \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u044c (\u0432\u0430\u0442\u0442 \u0432\u0442) \u0432\u0440\u0435\u043c\u044f \u0441\u043e\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u044f \u0440\u0430\u0431\u043e\u0442\u044b (\u0441) mekanik g\u00fc\u00e7 g\u00fc\u00e7 i\u015fi i\u00e7in gereken zaman co hoc cong suat thoi gian thuc hien cong"));
        return list;
    }

    /**
     * This item has no caption text, only the formula with inputs m and v. For m = 2 kg and v = 3
     * m/s the kinetic energy is 9 J.
     */
    private List<ItemFormulas> kinetic_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Co45.png", "<1\u2a532>\u00d7m\u00d7v\u2ab52\u2ab6_E\u2272k\u2273_m_v", "  mechanics kinetic energy mechanik kinetische energie mecanica la energia cinetica mecanique cinetique mecanica energia \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043a\u0438\u043d\u0435\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f mekanik kinetik enerji co hoc dong nang"));
        return list;
    }

    private List<ItemFormulas> kinetic_energy_of_a_massive_rotating_body() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Co46.png", "<1\u2a532>\u00d7I\u00d7\u03c9\u2ab52\u2ab6_E\u2272k\u2273_I_\u03c9", "  mechanics kinetic energy of massive rotating body mechanik kinetische energie eines massiven drehk\u00f6rper mecanica energia cinetica de un cuerpo rotacion masiva mecanique cinetique d'un corps massif rotation mecanica energia um corpo maci\u00e7o em rota\u00e7ao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043a\u0438\u043d\u0435\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f \u043c\u0430\u0441\u0441\u0438\u0432\u043d\u043e\u0433\u043e \u0432\u0440\u0430\u0449\u0430\u044e\u0449\u0435\u0433\u043e\u0441\u044f \u0442\u0435\u043b\u0430 mekanik bir b\u00fcy\u00fck d\u00f6ner cismin kinetik enerjisi co hoc dong nang cua vat ran quay quanh 1 truc co dinh"));
        return list;
    }

    private List<ItemFormulas> work_energy_principle() {
        List<ItemFormulas> list = new ArrayList<>();
        // Inputs are listed v₂ before v₁, the order they appear in the expression. For m = 2 kg
        // going from 1 m/s to 3 m/s, W is 9 J minus 1 J, which is 8 J.
        list.add(new ItemFormulas(getTextInFormulas("work_energy_principle_1", "v\u2081, v\u2082: speeds of object before and after the change"), "1Co47.png", "<1\u2a532>\u00d7m\u00d7v\u2082\u2ab52\u2ab6-<1\u2a532>\u00d7m\u00d7v\u2081\u2ab52\u2ab6_W_m_v\u2082_v\u2081", "  mechanics work-energy principle v\u2081 v\u2082: speeds of object before and after the change mechanik work-energieprinzip geschwindigkeit des gegenstandes vor und nach der \u00e4nderung mecanica principio del trabajo-energia velocidades objeto antes despues cambio mecanique principe travail-energie v\u2082\u00a0: vitesses objets avant apres changement mecanica principio do trabalho-energia um depois mudan\u00e7a \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u0438\u043d\u0446\u0438\u043f \u0440\u0430\u0431\u043e\u0442\u044b-\u044d\u043d\u0435\u0440\u0433\u0438\u0438 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u0434\u043e \u043f\u043e\u0441\u043b\u0435 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f mekanik i\u0307\u015f-enerji prensibi de\u011fi\u015fiklikten \u00f6nce sonra nesnenin h\u0131zlar\u0131 co hoc dinh ly dong nang va van toc cua vat truoc sau thay doi"));
        return list;
    }

    /**
     * The caption gives Ep in joules and m in kilograms. For m = 2 kg, g = 9.8 m/s² and h = 5 m,
     * Ep is 98 J.
     */
    private List<ItemFormulas> potential_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("potential_energy_1", "Ep: gravitational potential energy (J), m: mass of object (kg)"), "1Co48.png", "m\u00d7g\u00d7h_Ep_m_g_h", "  mechanics potential energy e_p: gravitational (j) m: mass of object (kg) mechanik potenzielle energie potentielle masse des objekts mecanica energia potencial energia gravitatoria masa objeto mecanique e_p\u00a0: energie m\u00a0: masse l'objet mecanica energia potencial energia gravitica massa objecto \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u043e\u0442\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u043f\u043e\u0442\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u0430\u044f (\u0434\u0436) \u043c\u0430\u0441\u0441\u0430 \u0442\u0435\u043b\u0430 (\u043a\u0433) mekanik potansiyel enerji yer\u00e7ekimsel potansiyel enerji cismin k\u00fctlesi co hoc the nang the hap dan khoi luong cua vat"));
        return list;
    }

    private List<ItemFormulas> conservation_of_mechanical_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        // This item takes three strings instead of four, so it has no formula string; the third
        // argument is the keyword text. The caption is empty.
        list.add(new ItemFormulas("", "1Co49.png", "co hoc dinh luat bao toan co nang mechanics conservation of mechanical energy mechanik erhaltung der mechanischen energie mecanica conservacion la energia mecanica mecanique mecanique conserva\u00e7ao da energia \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 \u043c\u0435\u0445\u0430\u043d\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u044d\u043d\u0435\u0440\u0433\u0438\u0438 mekanik mekanik enerjinin korunumu\n"));
        return list;
    }

    private List<ItemFormulas> conservation_of_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        // Like the mechanical-energy item above, this one has only an empty caption, an image and
        // the keyword text.
        list.add(new ItemFormulas("", "1Co50.png", "co hoc dinh luat bao toan nang luong mechanics conservation of energy mechanik erhaltung der energie mecanica conservacion la energia mecanique conservation l'energie conserva\u00e7ao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 \u044d\u043d\u0435\u0440\u0433\u0438\u0438 mekanik enerjinin korunumu"));
        return list;
    }

    /**
     * Density is mass over volume. For 10 kg in 0.004 m³, ρ is 2500 kg/m³.
     */
    private List<ItemFormulas> density() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("density_1", "m: mass of a volume V"), "1Co60.png", "<m\u2a53V>_\u03c1_m_V", "  mechanics density m: mass of volume v mechanik dichte masse eines volumens mecanica densidad masa un volumen mecanique densite masse d'un mecanica densidade massa \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u043b\u043e\u0442\u043d\u043e\u0441\u0442\u044c \u043c\u0430\u0441\u0441\u0430 \u043e\u0431\u044a\u0435\u043c\u0430 mekanik yo\u011funluk bir hacmnini k\u00fctlesi co hoc khoi luong rieng khoi cua mot the tich"));
        return list;
    }

    /**
     * Pressure is force over area. 50 N on 0.01 m² gives p = 5000 N/m².
     */
    private List<ItemFormulas> pressure_f() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("pressure_1", "F: force applied on area of A"), "1Co61.png", "<F\u2a53A>_p_F_A", "  mechanics pressure f: force applied on area of a mechanik druck kraft auf einer fl\u00e4che von angewendet mecanica presion fuerza aplicada al area mecanique pression appliquee a une zone mecanica pressao for\u00e7a numa \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0441\u0438\u043b\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u043d\u0430\u044f \u043f\u043b\u043e\u0449\u0430\u0434\u0438 \u0430 mekanik bas\u0131n\u00e7 kuvvet alan\u0131 \u00fczerine uygulanan g\u00fc\u00e7 co hoc ap suat luc tac dong tren dien tich"));
        return list;
    }

    private List<ItemFormulas> pressure_of_liquids() {
        List<ItemFormulas> list = new ArrayList<>();
        // Both segments give p, one from d and h and one from ρ, g and h. With water, d = 9800
        // N/m³, so at h = 2 m both forms give 19600 N/m².
        list.add(new ItemFormulas(getTextInFormulas("pressure_of_liquids_1", "d: specific gravity (N/m\u00b3), p0: air pressure at the free surface (N/m\u00b2), p: pressure created by the weight of liquid above, pB: total pressure at the depth h"), "1Co62.png", "d\u00d7h_p_d_h|\u03c1\u00d7g\u00d7h_p_\u03c1_g_h", "  mechanics pressure of liquids d: specific gravity (n/m\u00b3) p_o: air at the free surface (n/m\u00b2) p: created by weight above p_b: total depth mechanik druck von fl\u00fcssigkeiten spezifisches gewicht luftdruck der freien oberfl\u00e4che durch das oben fl\u00fcssigkeit gesamtdruck in tiefe mecanica presion liquidos gravedad especifica presion aire sobre superficie libre creada por el peso del encima la profundidad mecanique pression des liquides gravite specifique p_o\u00a0: pression d'air dans une p\u00a0: creee par le poid d'un liquide p_b\u00a0: totale profondeur mecanica pressao liquidos densidade relativa pressao na superficie livre criada pelo acima a profundidade \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0436\u0438\u0434\u043a\u043e\u0441\u0442\u0435\u0439 \u0443\u0434\u0435\u043b\u044c\u043d\u044b\u0439 \u0432\u0435\u0441 (\u043d/\u043c\u00b3) \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0432\u043e\u0437\u0434\u0443\u0445\u0430 \u043d\u0430 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0439 \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u0438 (\u043d/\u043c\u00b2) \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0441\u043e\u0437\u0434\u0430\u0432\u0430\u0435\u043c\u043e\u0435 \u0432\u0435\u0441\u043e\u043c \u0436\u0438\u0434\u043a\u043e\u0441\u0442\u0438 \u0441\u0432\u0435\u0440\u0445\u0443 \u043e\u0431\u0449\u0435\u0435 \u0433\u043b\u0443\u0431\u0438\u043d\u0435 mekanik ak\u0131\u015fkanlar\u0131n bas\u0131nc\u0131 \u00f6zg\u00fcl a\u011f\u0131rl\u0131k serbest y\u00fczeyde hava bas\u0131nc\u0131 \u00fczerindeki s\u0131v\u0131n\u0131n yaratt\u0131\u011f\u0131 bas\u0131n\u00e7 derinlik noktas\u0131ndaki toplam co hoc ap suat chat long trong luong rieng cua ap khi quyen tai mat thoang cot co do cao h tinh o sau"));
        return list;
    }

    private List<ItemFormulas> pascal_principle() {
        List<ItemFormulas> list = new ArrayList<>();
        // The result p_a is built from p_s, ρ, g and h, listed in the order they appear. For p_s =
        // 100000 N/m², water and h = 2 m, p_a is 100000 + 19600 = 119600 N/m².
        list.add(new ItemFormulas(getTextInFormulas("pascal_principle_1", "ps: pressure on the surface"), "1Co63.png", "p\u2272s\u2273+\u03c1\u00d7g\u00d7h_p\u2272a\u2273_p\u2272s\u2273_\u03c1_g_h", "co hoc nguyen li pascal p_s: ap suat ngoai mechanics pascal\u2019s principle pressure on the surface mechanik pascal-prinzip druck auf die oberfl\u00e4che mecanica principio de presion sobre la superficie mecanique principe p_s\u00a0: pression pressao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u0438\u043d\u0446\u0438\u043f \u043f\u0430\u0441\u043a\u0430\u043b\u044f \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043d\u0430 \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u044c mekanik prensibi y\u00fczeydeki bask\u0131"));
        return list;
    }

    private List<ItemFormulas> application() {
        List<ItemFormulas> list = new ArrayList<>();
        // Both segments name p as their result, one from the two forces and one from the two
        // areas. In a hydraulic press the force ratio equals the area ratio: 100 N on 0.01 m²
        // balances 5000 N on 0.5 m².
        list.add(new ItemFormulas(getTextInFormulas("application_1", "A\u2081, A\u2082: area of small and large cylinders; F\u2081, F\u2082: applied and upward forces"), "1Co64.png", "<F\u2081\u2a53F\u2082>_p_F\u2081_F\u2082|<A\u2081\u2a53A\u2082>_p_A\u2081_A\u2082", "  mechanics application a\u2081 a\u2082: area of small and large cylinders; f\u2081 f\u2082: applied upward forces mechanik anwendung bereich kleinen und gro\u00dfen zylinder; aufgetragen nach oben gerichteten kr\u00e4fte mecanica aplicacion area cilindros peque\u00f1os grandes; fuerzas aplicadas alza mecanique application a\u2081a\u2082\u00a0: zone petits grands cylindres\u00a0; f\u2082\u00a0: appliquees remontantes mecanica aplica\u00e7ao dos pequeno grande; for\u00e7as com dire\u00e7ao para cima \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043c\u0430\u043b\u043e\u0433\u043e \u0431\u043e\u043b\u044c\u0448\u043e\u0433\u043e \u0446\u0438\u043b\u0438\u043d\u0434\u0440\u043e\u0432; \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u043d\u044b\u0435 \u0441\u0438\u043b\u044b mekanik uygulama k\u00fc\u00e7\u00fck ve b\u00fcy\u00fck silindir alan\u0131; uygulanan yukar\u0131 do\u011fru kuvvetler co hoc ap dung dien tich cua cot chat long; luc tuong ung"));
        return list;
    }

    private List<ItemFormulas> archimedes_principle() {
        List<ItemFormulas> list = new ArrayList<>();
        // Both segments give F_b, one from d and V and one from ρ, g and V, since d equals ρ times
        // g. For water (ρ = 1000 kg/m³, g = 9.8 m/s²) and V = 0.002 m³, F_b is 19.6 N, the same as
        // 9800 N/m³ times 0.002 m³.
        list.add(new ItemFormulas(getTextInFormulas("archimedes_principle_1", "d: specific gravity of liquid (N/m\u00b3), V: volume of object, F_b: buoyant force"), "1Co65.png", "d\u00d7V_F\u2272b\u2273_d_V|\u03c1\u00d7g\u00d7V_F\u2272b\u2273_\u03c1_g_V", "  mechanics archimedes\u2019 principle d: specific gravity of liquid (n/m\u00b3) v: volume object f_b: buoyant force mechanik archimedes-prinzip dichte der fl\u00fcssigkeit volumen objekts auftriebskraft mecanica principio arquimedes peso especifico del liquido volumen objeto fuerza flotacion mecanique principe d'archimede gravite specifique d'un liquide v\u00a0: objet f_b\u00a0: flottabilite mecanica principio arquimedes densidade relativa for\u00e7a impulsao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u0438\u043d\u0446\u0438\u043f \u0430\u0440\u0445\u0438\u043c\u0435\u0434\u0430 \u0443\u0434\u0435\u043b\u044c\u043d\u044b\u0439 \u0432\u0435\u0441 \u0436\u0438\u0434\u043a\u043e\u0441\u0442\u0438 (h/\u043c\u00b3) \u043e\u0431\u044a\u0435\u043c \u0442\u0435\u043b\u0430 \u0432\u044b\u0442\u0430\u043b\u043a\u0438\u0432\u0430\u044e\u0449\u0430\u044f \u0441\u0438\u043b\u0430 mekanik ar\u015fimed prensibi s\u0131v\u0131n\u0131n \u00f6zg\u00fcl a\u011f\u0131rl\u0131\u011f\u0131 nesnenin hacmi kald\u0131rma kuvveti batmazl\u0131k boyans\u0131 co hoc luc day ac-si-met trong luong rieng cua chat long the tich phan bi chim trong"));
        return list;
    }

/**
 * Catalogue of mechanics formulas, with one private method per topic, each returning that topic's
 * entries.
 */
    /**
     * Every topic method builds and returns a new ArrayList on each call. A caller may change the
     * returned list without affecting the result of any other call.
     */
    private List<ItemFormulas> work() {
        List<ItemFormulas> list = new ArrayList<>();
        // Most entries follow this layout: getTextInFormulas with a key and its English text, an
        // image file name, a formula string, and one keyword string. In the formula, "_" separates
        // the expression, the result name and each input name, so here W comes from F, s and α.
        // Every input name also appears in the expression, so renaming a symbol means changing
        // both places. The keyword string joins the same topic in several languages, one piece per
        // language. Each piece ends, or the next begins, with a space so neighbouring pieces do
        // not merge into one word.
        list.add(new ItemFormulas(getTextInFormulas("work_1", "W: work done by a force (J), " +
                "F: force move a object for a distance s, " +
                "\u03b1: angle between F and movement direction"),
                "1Co42.png", "F\u00d7s\u00d7\u21e1\u03b1)_W_F_s_\u03b1",
                "mechanics work w: done by force (j) f: move object distance s \u03b1: angle between and movement direction " +
                        "mechanik arbeit durch eine kraft getan zu bewegen objekt f\u00fcr strecke winkel zwischen und bewegungsrichtung " +
                        "mecanica trabajo trabajo realizado por una fuerza mover objeto de distancia angulo entre la direccion del movimiento " +
                        "mecanique travail w:travail effectue par une f\u00a0: mouvement d'un pour \u03b1\u00a0: directionnel " +
                        "mecanica trabalho trabalho uma for\u00e7a for\u00e7a atua sobre ao longo distancia angulo dire\u00e7ao movimento " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0440\u0430\u0431\u043e\u0442\u0430 \u0440\u0430\u0431\u043e\u0442\u0430 \u0441\u043e\u0432\u0435\u0440\u0448\u0435\u043d\u043d\u0430\u044f \u0441\u0438\u043b\u043e\u0439 \u0441\u0438\u043b\u0430 \u0441\u043c\u0435\u0449\u0430\u044e\u0449\u0430\u044f \u043e\u0431\u044a\u0435\u043a\u0442 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0443\u0433\u043e\u043b \u043c\u0435\u0436\u0434\u0443 \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u043c \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f " +
                        "mekanik i\u0307\u015f bir kuvvet taraf\u0131ndan yap\u0131lan i\u015f bir mesafe i\u00e7in nesneyi hareket ettiren kuvvet y\u00f6n\u00fc aras\u0131ndaki a\u00e7\u0131 " +
                        "co hoc cong sinh luc day quang duong goc hop boi huong cua va chuyen dong "
        ));

        return list;
    }

    private List<ItemFormulas> one_dimensional_elastic_collision() {
        List<ItemFormulas> list = new ArrayList<>();
        // The two formulas split by "|" mirror each other. The second is the first with every
        // subscript 1 and 2 exchanged, and its input list is reordered the same way. Editing one
        // without the other breaks that symmetry between v₁' and v₂'.
        list.add(new ItemFormulas(getTextInFormulas("one_dimensional_elastic_collision_1", "v\u2081\u2019, v\u2082\u2019: velocities of m\u2081 and m\u2082 after impact"),
                "1Co39.png",
                "<(m\u2081-m\u2082)\u00d7v\u2081+2\u00d7m\u2082\u00d7v\u2082\u2a53m\u2081+m\u2082>_v\u2081'_m\u2081_m\u2082_v\u2081_v\u2082|<(m\u2082-m\u2081)\u00d7v\u2082+2\u00d7m\u2081\u00d7v\u2081" +
                        "\u2a53m\u2081+m\u2082>_v\u2082'_m\u2082_m\u2081_v\u2082_v\u2081",
                "  mechanics one-dimensional elastic collision v\u2081\u2019 v\u2082\u2019: velocities of m\u2081 and m\u2082 after impact " +
                        "mechanik eindimensionalen elastischen sto\u00df v\u2081' v\u2082': geschwindigkeiten von und nach dem aufprall " +
                        "mecanica colision elastica unidimensional velocidades y despues del impacto " +
                        "mecanique collision elastique uni-dimensionnelle vitesses et apres " +
                        "mecanica colisao apos \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043e\u0434\u043d\u043e\u043c\u0435\u0440\u043d\u043e\u0435 \u0443\u043f\u0440\u0443\u0433\u043e\u0435 \u0441\u0442\u043e\u043b\u043a\u043d\u043e\u0432\u0435\u043d\u0438\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 " +
                        "\u043f\u043e\u0441\u043b\u0435 \u0443\u0434\u0430\u0440\u0430 mekanik tek boyutlu elastik \u00e7arp\u0131\u015fma darbe sonras\u0131 h\u0131zlar\u0131 " +
                        "co hoc va cham dan hoi truc dien va van toc cua sau va"
        ));
        return list;
    }

    private List<ItemFormulas> plastic_collision() {
        List<ItemFormulas> list = new ArrayList<>();
        // The expression writes subscripts with the ⩲ ⩳ pair, not the ₁ ₂ characters used in the
        // description. The input names after it repeat that exact spelling, and a listed name must
        // match how it is written inside the expression. The result is named plain "v", not the v↯
        // of the description.
        list.add(new ItemFormulas(getTextInFormulas("plastic_collision_1", "v\u21af: velocity of the two body system (m\u2081+m\u2082) after impact"),
                "1Co38.png",
                "<m\u22721\u2273\u00d7v\u22721\u2273+m\u22722\u2273\u00d7v\u22722\u2273\u2a53m\u22721\u2273+m\u22722\u2273>_v_m\u22721\u2273_v\u22721\u2273_m\u22722\u2273_v\u22722\u2273",
                "co hoc va cham mem v\u2019: van toc cua he (m\u2081 + m\u2082) sau va " +
                        "mechanics plastic collision v': velocity of the two body system (m\u2081+m\u2082) after impact " +
                        "mechanik kunststoff-kollision geschwindigkeit der beiden k\u00f6rpersystem nach dem aufprall " +
                        "mecanica colision plastica velocidad del sistema dos cuerpos despues impacto " +
                        "mecanique collision plastique v'\u00a0: vitesse deux systeme corps apres " +
                        "colisao inelastica velocidade composto por dois corpos apos " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043d\u0435\u0443\u043f\u0440\u0443\u0433\u0438\u0435 \u0441\u0442\u043e\u043b\u043a\u043d\u043e\u0432\u0435\u043d\u0438\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0438\u0441\u0442\u0435\u043c\u044b \u0434\u0432\u0443\u0445 \u0442\u0435\u043b " +
                        "\u043f\u043e\u0441\u043b\u0435 \u0443\u0434\u0430\u0440\u0430 mekanik i\u0307nelastik \u00e7arp\u0131\u015fma darbeden sonra " +
                        "iki g\u00f6vde sistemi h\u0131z\u0131"
        ));
        return list;
    }

    private List<ItemFormulas> law_of_conservation_of_momentum() {
        List<ItemFormulas> list = new ArrayList<>();
        // This entry passes three arguments, with no formula string between the image name and the
        // keyword text. It therefore uses a different ItemFormulas constructor from the
        // four-argument entries in this class.
        list.add(new ItemFormulas(getTextInFormulas("law_of_conservation_of_momentum_1",
                "v\u2081, v\u2082: initial velocities of objects 1 and 2; v\u2081\u21af, v\u2082\u21af: final velocities of object 1 and 2"),
                "1Co37.png",
                " co hoc dinh luat bao toan dong luong v\u2081, v\u2082: van toc ban dau cua vat 1 2; v\u2081', v\u2082': sau cham " +
                        "mechanics law of conservation momentum initial velocities objects and final " +
                        "mechanik gesetz der impulserhaltung anfangsgeschwindigkeiten von objekten und endgeschwindigkeiten " +
                        "mecanica ley conservacion del momento velocidades iniciales los objetos finales " +
                        "mecanique loi du v\u2082\u00a0: vitesse initiale objets 2\u00a0; v\u2082'\u00a0: vitesses " +
                        "lei conserva\u00e7ao iniciais dos finais " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f \u0438\u043c\u043f\u0443\u043b\u044c\u0441\u0430 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u044b\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u0442\u0435\u043b " +
                        "\u043a\u043e\u043d\u0435\u0447\u043d\u044b\u0435 " +
                        "mekanik momentumun korunumu nesne 2'nin ba\u015flang\u0131\u00e7 \u200b\u200bh\u0131zlar\u0131; son"));
        return list;
    }

    private List<ItemFormulas> momentum_of_force() {
        List<ItemFormulas> list = new ArrayList<>();
        // An empty description is passed instead of a looked-up one. The formula names p as the
        // result of m and v, so m = 2 kg and v = 3 m/s give p = 6 kg·m/s.
        list.add(new ItemFormulas("", "1Co36.png", "m\u00d7v_p_m_v",
                "  mechanics momentum of force " +
                        "mechanik dynamik der gewalt " +
                        "mecanica momentum la fuerza " +
                        "mecanique mecanica momento da for\u00e7a " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0438\u043c\u043f\u0443\u043b\u044c\u0441 \u0441\u0438\u043b\u044b " +
                        "mekanik kuvvet momenti " +
                        "co hoc dong luong"
        ));

        return list;
    }

    private List<ItemFormulas> angular_momentum() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("angular_momentum_1", "I: moment of inertia, " +
                "\u03c9: angular velocity"),
                "1Co34.png", "I\u00d7\u03c9_L_I_\u03c9",
                "  mechanics angular momentum i: of inertia \u03c9: velocity " +
                        "mechanik drehimpuls tr\u00e4gheitsmoment winkelgeschwindigkeit " +
                        "mecanica momento angular momento de inercia velocidad " +
                        "mecanique angulaire d'inertie \u03c9\u00a0: vitesse " +
                        "mecanica inercia velocidade " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0433\u043b\u043e\u0432\u043e\u0439 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c " +
                        "mekanik a\u00e7\u0131sal momentum atalet momenti a\u00e7\u0131sal h\u0131z " +
                        "co hoc dong luong quan tinh toc goc"
        ));

        return list;
    }

    private List<ItemFormulas> moment_of_inertia() {
        List<ItemFormulas> list = new ArrayList<>();
        // Four shapes are listed. Key suffixes run _1 to _4 and image names 1Co30 to 1Co33 in the
        // order the entries are added, so key, image and list position line up.
        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_1", "Rod of length l"),
                "1Co30.png", "<1\u2a5312>\u00d7m\u00d7l\u2ab52\u2ab6_I_m_l",
                "  mechanics moment of inertia rod length " +
                        "mechanik tr\u00e4gheitsmoment stab der l\u00e4nge " +
                        "mecanica momento inercia varilla longitud " +
                        "mecanique d'inertie tige longueur i " +
                        "mecanica inercia vara comprimento " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0448\u0442\u0430\u043d\u0433\u0430 \u0434\u043b\u0438\u043d\u044b " +
                        "mekanik atalet momenti uzunlu\u011funda \u00e7ubuk " +
                        "co hoc quan tinh cua vat ran dong chat thanh manh chieu dai"
        ));

        // Only m and R are listed as inputs, matching the two symbols in this expression. The rod
        // entry above lists m and l instead.
        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_2", "Thin circular hoop/ Thin cylindrical shell"),
                "1Co31.png", "m\u00d7R\u2ab52\u2ab6_I_m_R",
                "  mechanics moment of inertia thin circular hoop/ cylindrical shell " +
                        "mechanik tr\u00e4gheitsmoment d\u00fcnne kreisf\u00f6rmige reifen/thin zylinderschale " +
                        "mecanica momento inercia aro delgado circular/ cubierta cilindrica " +
                        "mecanique d'inertie cercle circulaire fin/coquille fine cylindrique " +
                        "mecanica inercia fino/casca fina " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0442\u043e\u043d\u043a\u0438\u0439 \u043a\u0440\u0443\u0433\u043e\u0432\u043e\u0439 \u043e\u0431\u0440\u0443\u0447/\u0442\u043e\u043d\u043a\u043e\u0439 \u0446\u0438\u043b\u0438\u043d\u0434\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u043e\u0431\u043e\u043b\u043e\u0447\u043a\u0438 " +
                        "mekanik atalet momenti i\u0307nce dairesel \u00e7ember/i\u0307nce silindirik kabuk " +
                        "co hoc quan tinh cua vat ran dong chat vanh tron/hinh tru rong"
        ));

        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_3", "Solid disk/ Solid cylinder"),
                "1Co32.png", "<1\u2a532>\u00d7m\u00d7R\u2ab52\u2ab6_I_m_R",
                "  mechanics moment of inertia solid disk/ cylinder " +
                        "mechanik tr\u00e4gheitsmoment festplatte/vollzylinder" +
                        " mecanica momento inercia disco solido/ cilindro " +
                        "mecanique d'inertie disque solide/cylindre " +
                        "mecanica inercia solido/cilindro " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0441\u043f\u043b\u043e\u0448\u043d\u043e\u0439 \u0434\u0438\u0441\u043a/\u0441\u043f\u043b\u043e\u0448\u043d\u043e\u0439 \u0446\u0438\u043b\u0438\u043d\u0434\u0440 " +
                        "mekanik atalet momenti kat\u0131 disk/kat\u0131 silindir " +
                        "co hoc quan tinh cua vat ran dong chat dia tron/hinh tru dac"
        ));

        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_4", "Hollow sphere"),
                "1Co33.png", "<2\u2a533>\u00d7m\u00d7R\u2ab52\u2ab6_I_m_R",
                "  mechanics moment of inertia hollow sphere " +
                        "mechanik tr\u00e4gheitsmoment hohlkugel " +
                        "mecanica momento de inercia esfera hueca " +
                        "mecanique d'inertie sphere creuse " +
                        "mecanica inercia oca " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u043f\u043e\u043b\u0430\u044f \u0441\u0444\u0435\u0440\u0430 " +
                        "mekanik atalet momenti i\u0307\u00e7i bo\u015f k\u00fcre " +
                        "co hoc quan tinh cua vat ran dong chat qua cau rong"
        ));

        return list;
    }

    private List<ItemFormulas> moment_application() {
        List<ItemFormulas> list = new ArrayList<>();
        // Three arguments, as in the momentum-conservation entry, but the first is an empty string
        // instead of a getTextInFormulas lookup.
        list.add(new ItemFormulas("", "1Co29.png",
                "  co hoc quy tac momen luc " +
                        "mechanics moment application " +
                        "mechanik moment anwendung " +
                        "mecanica aplicacion del momento " +
                        "mecanique d'application momento " +
                        "aplica\u00e7ao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043c\u043e\u043c\u0435\u043d\u0442\u0430 " +
                        "mekanik uygulamasi"
        ));
        return list;
    }

    private List<ItemFormulas> moment_of_a_force() {
        List<ItemFormulas> list = new ArrayList<>();
        // M is the result of F and d. For example, F = 10 N at d = 0.5 m gives M = 5 N·m.
        list.add(new ItemFormulas(getTextInFormulas("moment_of_a_force_1",
                "F: the force applied (N), d: moment arm (the perpendicular distance from the axis to the line of action of the force)"),
                "1Co28.png", "F\u00d7d_M_F_d",
                "  mechanics moment of force f: the applied (n) d: arm (the perpendicular distance from axis to line action force) " +
                        "mechanik moment einer kraft die angewandte hebelarm (der senkrechte abstand von achse zu wirkungslinie kraft) " +
                        "mecanica momento una fuerza aplicada brazo momento (la distancia desde eje linea accion fuerza) " +
                        "mecanique appliquee d\u00a0: bras levier perpendiculaire l'axe a ligne d'action " +
                        "mecanica uma for\u00e7a bra\u00e7o (a distancia do eixo linha a\u00e7ao for\u00e7a) " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0441\u0438\u043b\u044b \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u043d\u0430\u044f \u0441\u0438\u043b\u0430 (h) \u043f\u043b\u0435\u0447\u043e (\u043f\u0435\u0440\u043f\u0435\u043d\u0434\u0438\u043a\u0443\u043b\u044f\u0440\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043e\u0442 \u043e\u0441\u0438 \u0434\u043e \u043b\u0438\u043d\u0438\u0438 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0441\u0438\u043b\u044b) " +
                        "mekanik bir kuvvetin momenti uygulanan d: kolu (kuvvetin uygulama hatt\u0131na ekseninden dik mesafe) " +
                        "co hoc luc tac dung vao vat canh tay don cua (m)"));
        return list;
    }

    private List<ItemFormulas> force_of_friction() {
        List<ItemFormulas> list = new ArrayList<>();
        // The formula string holds three alternatives split by "|". Each alternative has the same
        // layout: expression, result name, then its inputs, joined by "_". All three give the same
        // result name and differ only in their inputs, so they are different routes to one
        // quantity. With the first one, μ = 0.3 and N = 50 give 15.
        list.add(new ItemFormulas(getTextInFormulas("force_of_friction_1",
                "\u03bc: coefficient of friction, N: normal force"),
                "1Co26.png",
                "\u03bc\u00d7N_F\u2272ms\u2273_\u03bc_N|\u03bc\u00d7P\u00d7\u21e1\u03b1)_F\u2272ms\u2273_\u03bc_P_\u03b1|\u03bc\u00d7m\u00d7g\u00d7\u21e1\u03b1)_F\u2272ms\u2273_\u03bc_m_g_\u03b1",
                "  Mechanics force of friction " +
                        "\u03bc: coefficient friction N: normal " +
                        "Mechanik Kraft der Reibung " +
                        "Reibungskoeffizient Normalkraft " +
                        "Mec\u00e1nica Fuerza fricci\u00f3n " +
                        "coeficiente fricci\u00f3n fuerza " +
                        "M\u00e9canique Force \u03bc:coefficient N\u00a0: normale " +
                        "Mec\u00e2nica For\u00e7a atrito atrito for\u00e7a " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0421\u0438\u043b\u0430 \u0442\u0440\u0435\u043d\u0438\u044f \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0442\u0440\u0435\u043d\u0438\u044f " +
                        "\u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u0438\u043b\u0430 (\u0441\u0438\u043b\u0430 \u0440\u0435\u0430\u043a\u0446\u0438\u0438 \u043e\u043f\u043e\u0440\u044b) " +
                        "mekanik S\u00fcrt\u00fcnme kuvveti s\u00fcrt\u00fcnme katsay\u0131s\u0131 " +
                        "co hoc luc ma sat he so ma sat ap luc"
        ));

        return list;
    }

    private List<ItemFormulas> linear_elasticity_hooke_law() {
        List<ItemFormulas> list = new ArrayList<>();
        // The leading minus makes F point against the displacement. With k = 200 N/m and x = 0.1
        // m, F = −20 N.
        list.add(new ItemFormulas(getTextInFormulas("linear_elasticity_hooke_law_1",
                "k: spring constant (N/m), x: displacement (m)"), "1Co24.png",
                "-k\u00d7x_F_k_x",
                "  mechanics linear elasticity - hooke's law " +
                        "k: spring constant (n/m) x: displacement (m) " +
                        "mechanik lineare elastizit\u00e4t hooke-gesetz " +
                        "federkonstante verschiebung " +
                        "mecanica elasticidad lineal ley hooke: restauracion una fuerza reaccion " +
                        "constante del resorte desplazamiento " +
                        "mecanique elasticite lineaire \u2013 loi ressort " +
                        "x\u00a0: deplacement " +
                        "mecanica elasticidade a lei elasticidade mola deslocamento " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043b\u0438\u043d\u0435\u0439\u043d\u0430\u044f \u0443\u043f\u0440\u0443\u0433\u043e\u0441\u0442\u044c \u0437\u0430\u043a\u043e\u043d \u0433\u0443\u043a\u0430 " +
                        "\u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043f\u0440\u0443\u0436\u0438\u043d\u044b (\u043d/\u043c) \u0445: \u0441\u043c\u0435\u0449\u0435\u043d\u0438\u0435 (\u043c) " +
                        "mekanik lineer elastisite kanunu yay sabiti yerde\u011fi\u015ftirme " +
                        "co hoc luc dan hoi cua lo xo dinh luat huc do cung dan"
        ));

        // The roles are reversed from the entry above: k is now the result, and m, g and x are the
        // inputs.
        list.add(new ItemFormulas(getTextInFormulas("linear_elasticity_hooke_law_2", "A mass suspended by a spring"),
                "1Co25.png", "<m\u00d7g\u2a53x>_k_m_g_x",
                "co hoc luc dan hoi cua lo xo - dinh luat huc neu luc do trong " +
                        "mechanics linear elasticity hooke's law a mass suspended by spring " +
                        "mechanik lineare elastizit\u00e4t hooke-gesetz eine masse von einer feder aufgeh\u00e4ngt " +
                        "mecanica elasticidad lineal ley hooke: restauracion una fuerza reaccion " +
                        "una masa suspendida por resorte " +
                        "mecanique elasticite lineaire \u2013 loi une masse suspendue par ressort " +
                        "elasticidade lei massa suspensa uma mola " +
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043b\u0438\u043d\u0435\u0439\u043d\u0430\u044f \u0443\u043f\u0440\u0443\u0433\u043e\u0441\u0442\u044c \u0437\u0430\u043a\u043e\u043d \u0433\u0443\u043a\u0430 " +
                        "\u043c\u0430\u0441\u0441\u0430 \u0443\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u043c\u0430\u044f \u043f\u0440\u0443\u0436\u0438\u043d\u043e\u0439 " +
                        "mekanik lineer elastisite kanunu bir yaya as\u0131lm\u0131\u015f bir kitle"
        ));

        return list;
    }

/**
 * Each private method builds the entries for one mechanics topic and returns a new ArrayList that
 * the caller owns. The trailing comment on a method header names the image ids it uses, so keep it
 * in step with the png names passed in. The methods run from 1Co11 down to 1Co01.
 */
    private List<ItemFormulas> vertical_projectile_motion() { //  1Co10, 1Co11
        List<ItemFormulas> list = new ArrayList<>();
        String h_max = "<v\u22720\u2273\u2ab52\u2ab6\u2a532\u00d7g>_h\u2272max\u2273_v\u22720\u2273_g";
        // Caption keys follow the pattern <method name>_<n>, counted from 1 within each method,
        // and the second argument is the English caption. The last argument repeats the caption's
        // terms in several languages, lowercased, so edit it together with the caption. Example
        // for h_max: v0 = 20 m/s and g = 10 m/s² give 400/20 = 20 m.
        list.add(new ItemFormulas(
                getTextInFormulas("vertical_projectile_motion_1", "h_max: maximum height, v0: initial velocity"),"1Co10.png",h_max,
                "  mechanics vertical projectile motion h_max: maximum height v_o: initial velocity mechanik vertikale wurfbewegung maximale h\u00f6he anfangsgeschwindigkeit mecanica movimiento vertical de proyectiles altura maxima velocidad inicial mecanique mouvement d'un h_max:hauteur maximale v_o:vitesse initiale mecanica movimento projetil velocidade \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0432\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u044c\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0441\u043d\u0430\u0440\u044f\u0434\u0430 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0432\u044b\u0441\u043e\u0442\u0430 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c mekanik dikey at\u0131\u015f hareketi maksimum y\u00fckseklik ilk h\u0131z co hoc nem thang dung len tren do cao lon nhat vat dat duoc van toc ban dau"
        ));

        // Two parts: y from g, t and v0, and v from v0, g and t. Names after an expression can
        // carry the same subscript characters as the expression itself, as v0 does. Example: v0 =
        // 20 m/s, g = 10 m/s² and t = 1 s give y = 20 − 5 = 15 m and v = 10 m/s.
        String h_dc_3 =
                "-<1\u2a532>\u00d7g\u00d7t\u2ab52\u2ab6+v\u22720\u2273\u00d7t_y_g_t|v\u22720\u2273-g\u00d7t_v_v\u22720\u2273_g_t";
        list.add(new ItemFormulas(
                getTextInFormulas("vertical_projectile_motion_2", "Motion equation and velocity equation"),"1Co11.png",h_dc_3,
                "co hoc nem thang dung len tren phuong trinh chuyen dong va phuong van toc mechanics vertical projectile motion motion equation and velocity mechanik vertikale wurfbewegung bewegungsgleichung und geschwindigkeitsgleichung mecanica movimiento vertical de proyectiles ecuacion movimiento ecuacion velocidad mecanique mouvement d'un equation et vitesse mouvement movimento um projetil equa\u00e7ao movimento equa\u00e7ao velocidade \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0432\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u044c\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0441\u043d\u0430\u0440\u044f\u0434\u0430 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 mekanik dikey at\u0131\u015f hareketi denklemi h\u0131z"
        ));
        return list;
    }



    private List<ItemFormulas> free_falling_from_height_h() { //  1Co09
        List<ItemFormulas> list = new ArrayList<>();
        // Formula strings hold one or more parts separated by '|'. Each part is an expression
        // followed by '_' and a list of names. The first name is the quantity the expression
        // gives, and the rest are the inputs it uses. So this string yields v, s, v_h and t_h, the
        // four quantities named in the caption. Keep '_' and '|' out of expressions and names,
        // because they serve as the boundaries in this layout. Example: from h = 20 m with g = 10
        // m/s², t_h = √(2×20/10) = 2 s and v_h = √(2×10×20) = 20 m/s.
        String h_dc_1 = "g\u00d7t_v_g_t|<1\u2a532>\u00d7g\u00d7t\u2ab52\u2ab6_s_g_t|\u2ab12\u00d7g\u00d7h\u2ab2_v\u2272h\u2273_g_h|\u2ab1<2\u00d7h\u2a53g>\u2ab2_t\u2272h\u2273_h_g";
        list.add(new ItemFormulas(
                getTextInFormulas("free_falling_from_height_h_1", "g: gravitational acceleration, v: velocity at t, s: distance after t, vh: velocity when touching the ground, thouchdown")
                ,"1Co09.png",
                h_dc_1,
                "  mechanics free falling from height g: gravitational acceleration v: velocity t s: distance after v_h: when touching the ground t_h: time touchdown mechanik freien fall aus der h\u00f6he erdbeschleunigung geschwindigkeit bei abstand nach geschwindigkeit wenn den boden ber\u00fchren zeit bis zum aufsetzen mecanica caida libre desde una altura aceleracion la gravedad velocidad distancia despues tocar suelo hora toma contacto mecanique chute depuis hauteur acceleration gravitationnelle v\u00a0: vitesse temps s\u00a0: apres v_h\u00a0: lors du toucher sol t_h\u00a0: pour atteindre mecanica queda livre uma acelera\u00e7ao gravidade velocidade distancia apos ao chao instante aterragem \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0435 \u043f\u0430\u0434\u0435\u043d\u0438\u0435 \u0441 \u0432\u044b\u0441\u043e\u0442\u044b \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 \u0432\u0440\u0435\u043c\u044f \u043f\u0440\u0438 \u043a\u0430\u0441\u0430\u043d\u0438\u0438 \u0437\u0435\u043c\u043b\u0438 \u0434\u043e \u043f\u0440\u0438\u0437\u0435\u043c\u043b\u0435\u043d\u0438\u044f mekanik y\u00fcksekli\u011finden serbest d\u00fc\u015f\u00fc\u015f yer\u00e7ekimsel ivme an\u0131ndaki h\u0131z sonras\u0131 mesafe yere de\u011fme yere de\u011fmeye kalan zaman co hoc roi tu o do cao gia toc trong truong van dat duoc tai thoi diem quang duong sau gian luc cham dat dat."

        ));
        return list;
    }


    private List<ItemFormulas> acceleration() { //  1Co07, 1Co08
        List<ItemFormulas> list = new ArrayList<>();

        // Both parts give a_n, once from R and ω and once from v and R. Example: R = 2 m and ω = 3
        // rad/s give 18 m/s²; the matching v = ω×R = 6 m/s gives 36/2 = 18 m/s² as well.
        String h_ch_1 = "R\u00d7\u03c9\u2ab52\u2ab6_a\u2272n\u2273_R_\u03c9|<v\u2ab52\u2ab6\u2a53R>_a\u2272n\u2273_v_R";
        list.add(new ItemFormulas(
                getTextInFormulas("acceleration_1", "at: tangential acceleration, an: normal acceleration"),
                "1Co07.png",h_ch_1,
                "  mechanics acceleration a_t: tangential acceleration a_n: normal mechanik beschleunigung tangentiale beschleunigung normalbeschleunigung mecanica aceleracion aceleracion tangencial mecanique accelerationacceleration a_t\u00a0: acceleration tangentielle a_n\u00a0: normale mecanica acelera\u00e7ao acelera\u00e7ao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0442\u0430\u043d\u0433\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u043e\u0435 mekanik h\u0131zlanma te\u011fetsel ivme co hoc gia toc tiep tuyen phap"
        ));

        // Only three arguments here: caption, image and keyword text, with no formula string
        // between the image and the keywords.
        list.add(new ItemFormulas(
                getTextInFormulas("acceleration_2", "P1: speeding up, P2: uniform circular motion, P3: slowing down"), "1Co08.png",
                "  co hoc gia toc p1: nhanh dan deu, p2: chuyen dong tron p3: cham mechanics acceleration speeding up, uniform circular motion, slowing down mechanik beschleunigung beschleunigung, gleichf\u00f6rmige kreisbewegung, verlangsamung mecanica aceleracion acelerar, movimiento uniforme, desaceleracion mecanique accelerationacceleration p1\u00a0: augmentation vitesse, p2\u00a0: mouvement circulaire p3\u00a0: diminution acelera\u00e7ao movimento abrandar \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435, \u0440\u0430\u0432\u043d\u043e\u043c\u0435\u0440\u043d\u043e\u0435 \u043a\u0440\u0443\u0433\u043e\u0432\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435, \u0437\u0430\u043c\u0435\u0434\u043b\u0435\u043d\u0438\u0435 mekanik h\u0131zlanma h\u0131zland\u0131rma, d\u00fczg\u00fcn dairesel hareket, yava\u015flama"
        ));

        return list;
    }


    private List<ItemFormulas>  constant_acceleration_circular_motion() { //  1Co06
        List<ItemFormulas> list = new ArrayList<>();

        // Here h_ch_1 holds keyword text, not formula markup. It is passed as the third argument
        // with no formula string, the same shape as the second entry in acceleration().
        String h_ch_1 = " co hoc chuyen dong tron bien doi deu \u03b3: gia toc goc mechanics constant acceleration circular motion angular mechanik konstante beschleunigung kreisbewegung winkelbeschleunigung mecanica aceleracion constante movimiento aceleracion mecanique mouvement d'acceleration circulaire angulaire movimento circular uniformemente acelerado acelera\u00e7ao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043a\u0440\u0443\u0433\u043e\u0432\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 (\u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438) g: \u0443\u0433\u043b\u043e\u0432\u043e\u0435 mekanik sabit i\u0307vme dairesel hareket a\u00e7\u0131sal ivme";
        list.add(new ItemFormulas(
                getTextInFormulas("constant_acceleration_circular_motion_1", "\u03b3: angular acceleration"),"1Co06.png",h_ch_1
        ));
        return list;
    }

    private List<ItemFormulas> centripetal_force() { //  1Co05
        List<ItemFormulas> list = new ArrayList<>();
        // Five parts, and both a and F appear as results twice. One part gives a from v and R,
        // another from ω and R. F comes from m and a, then from m, v and R directly. A result name
        // may therefore repeat, and one part's result may be another part's input. Example: T =
        // 0.5 s gives f = 2 Hz; m = 2 kg, v = 3 m/s and R = 1.5 m give a = 6 m/s² and F = 12 N.
        String h_ly_hn = "<1\u2a53T>_f_T|<v\u2ab52\u2ab6\u2a53R>_a_v_R|\u03c9\u2ab52\u2ab6\u00d7R_a_\u03c9_R|m\u00d7a_F_m_a|m\u00d7<v\u2ab52\u2ab6\u2a53R>_F_m_v_R";
        list.add(new ItemFormulas(getTextInFormulas("centripetal_force_1", "f: frequency (Hz), T:  the period for one rotation (s), a: centripetal acceleration, F: centripetal force (N, Newton)"), "1Co05.png", h_ly_hn,
                "  mechanics centripetal force f: frequency (hz) t: the period one rotation (s) a: acceleration f: (n newton) mechanik zentripetalkraft frequenz die zeit f\u00fcr eine umdrehung zentripetalbeschleunigung mecanica fuerza centripeta frecuencia periodo para una rotacion aceleracion centripeta fuerza mecanique force centripede frequence t\u00a0: la periode d'une a\u00a0: acceleration centripete f\u00a0: mecanica for\u00e7a frequencia uma rota\u00e7ao acelera\u00e7ao for\u00e7a \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0446\u0435\u043d\u0442\u0442\u0440\u043e\u0441\u0442\u0440\u0435\u043c\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0441\u0438\u043b\u0430 \u0447\u0430\u0441\u0442\u043e\u0442\u0430 (\u0433\u0446) \u043f\u0435\u0440\u0438\u043e\u0434 \u043e\u0434\u0438\u043d\u043e\u0433\u043e \u043e\u0431\u043e\u0440\u043e\u0442\u0430 (c) \u0446\u0435\u043d\u0442\u0440\u043e\u0441\u0442\u0440\u0435\u043c\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0446\u0435\u043d\u0442\u0440\u043e\u0441\u0442\u0440\u0435\u043c\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f (h \u043d\u044c\u044e\u0442\u043e\u043d) mekanik merkezcil kuvvet frekans bir rotasyon s\u00fcresi merkezcil ivme kuvvet co hoc luc huong tam tan so chu k\u1ef3 quay het 1 vong tron gia toc tam luc"
        ));

        return list;
    }

    private List<ItemFormulas> uniform_circular_motion() { // 1Co04
        List<ItemFormulas> list = new ArrayList<>();
        // Three parts: φ from l and R, ω from v and R, and v from l and t. Example: an arc l = 3 m
        // on R = 2 m gives φ = 1.5 rad; covering it in t = 1.5 s gives v = 2 m/s and ω = 1 rad/s.
        String h_12_tn = "<l\u2a53R>_\u03c6_l_R|<v\u2a53R>_\u03c9_v_R|<l\u2a53t>_v_l_t";
        list.add(new ItemFormulas(getTextInFormulas("uniform_circular_motion_1", "\u03c6: angle (rad), l: length of arc, R: radius of circle, \u03c9: angular velocity (rad/s), t: time the object moves a length of l"),"1Co04.png",h_12_tn,
                "  mechanics uniform circular motion \u03c6: angle (rad) l: length of arc r: radius circle \u03c9: angular velocity (rad/s) t: time the object moves mechanik gleichf\u00f6rmige kreisbewegung winkel l\u00e4nge des bogens radius kreises winkelgeschwindigkeit zeit der das objekt eine von bewegt mecanica movimiento circular uniforme angulo longitud del arco radio circulo velocidad tiempo que objeto mueve una mecanique mouvement circulaire uniforme longueur courbe rayon du cercle vitesse angulaire temps l'objet bouge a une mecanica movimento angulo comprimento do raio velocidade tempo requer para percorrer \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0440\u0430\u0432\u043d\u043e\u043c\u0435\u0440\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438 \u0443\u0433\u043e\u043b (\u0440\u0430\u0434) \u0434\u043b\u0438\u043d\u0430 \u0434\u0443\u0433\u0438 \u0440\u0430\u0434\u0438\u0443\u0441 \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438 \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c (\u0440\u0430\u0434/\u0441) \u0432\u0440\u0435\u043c\u044f \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0442\u0435\u043b\u0430 \u0434\u0443\u0433\u0435 mekanik d\u00fczg\u00fcn dairesel hareket a\u00e7\u0131 yay uzunlu\u011fu dairenin yar\u0131\u00e7ap\u0131 a\u00e7\u0131sal h\u0131z nesnenin uzunlu\u011funu katetti\u011fi s\u00fcre co hoc chuyen dong tron deu goc quay dai cung tron ban kinh duong van toc thoi gian duoc"
        ));
        return list;
    }

    private List<ItemFormulas> distance_function() { //1Co03
        List<ItemFormulas> list = new ArrayList<>();
        // Example: x0 = 5 m, v0 = 2 m/s, a = 2 m/s² and t = 3 s give x = 5 + 6 + 9 = 20 m.
        String h_12_tn = "x\u22720\u2273+v\u22720\u2273\u00d7t+<1\u2a532>\u00d7a\u00d7t\u2ab52\u2ab6_x_x\u22720\u2273_v\u22720\u2273_t_a";
        list.add(new ItemFormulas(getTextInFormulas("distance_function_1", "x0: initial distance from origin, x: distance at time t"),"1Co03.png",h_12_tn,
                "co hoc phuong trinh toa do x_o: vi ban dau, x: tai thoi diem mechanics distance function initial from origin, at time mechanik abstandsfunktion anfangsabstand vom ursprung, zum zeitpunkt mecanica funcion de distancia distancia inicial origen, el tiempo mecanique fonction x_o\u00a0: depuis l'origine,\u00a0x\u00a0: temps fun\u00e7ao origem, no tempo \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0438\u0441\u0445\u043e\u0434\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 (\u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u0430) \u043e\u0442 \u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0442\u0441\u0447\u0435\u0442\u0430, \u0445: \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 mekanik mesafe fonksiyonu ba\u015flang\u0131ca olan \u200b\u200bmesafe, an\u0131ndaki"
        ));
        return list;
    }

    private List<ItemFormulas> constant_acceleration_straight_line_motion() {
        List<ItemFormulas> list = new ArrayList<>();
        // The input names after a need not follow their order in the expression: v0 is listed
        // before v here. Example: v0 = 4 m/s, v = 10 m/s and t = 3 s give a = 2 m/s², and then s =
        // 12 + 9 = 21 m.
        String h_12_2 = "<v-v\u22720\u2273\u2a53t>_a_v\u22720\u2273_v_t|v\u22720\u2273\u00d7t+<1\u2a532>\u00d7a\u00d7t\u2ab52\u2ab6_s_v\u22720\u2273_t_a";
        list.add(new ItemFormulas(getTextInFormulas("constant_acceleration_straight_line_motion_1", "a: acceleration, v0: initial velocity, v: velocity at time t"), "1Co02.png", h_12_2,
                "  mechanics constant acceleration straight line motion a: acceleration v_o: initial velocity v: time mechanik konstante beschleunigung geradlinige bewegung beschleunigung anfangsgeschwindigkeit geschwindigkeit zum zeitpunkt mecanica aceleracion constante de movimiento linea recta aceleracion velocidad inicial instante mecanique acceleration rectiligne et uniforme acceleration v_o\u00a0: initiale v\u00a0: vitesse au temps mecanica movimento retilineo uniformemente acelerado acelera\u00e7ao velocidade no tempo \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043f\u0440\u044f\u043c\u043e\u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 mekanik do\u011frusal harekette sabit i\u0307vme ivme ba\u015flang\u0131\u00e7 \u200b\u200bh\u0131z\u0131 an\u0131ndaki co hoc chuyen dong thang bien doi deu gia toc van ban dau tai thoi diem"
        ));

        return list;
    }

    private List<ItemFormulas> straight_line_motion() {
        List<ItemFormulas> list = new ArrayList<>();
        // A single part with no '|'. Example: s = 100 m covered in t = 20 s gives v = 5 m/s.
        String h_12_1 = "<s\u2a53t>_v_s_t";
        list.add(new ItemFormulas(getTextInFormulas("straight_line_motion_1", "s: distance (m), t: time (s, second), v: velocity (m/s), va: average velocity"), "1Co01.png", h_12_1,
                "mechanics straight line motion s: distance (m) t: time (s second) v: velocity (m/s) v_a: average mechanik geradlinige bewegung abstand zeit sekunde) geschwindigkeit durchschnittsgeschwindigkeit mecanica movimiento linea recta distancia tiempo segundo) velocidad media mecanique mouvement rectiligne t\u00a0: temps seconde) v\u00a0: vitesse v_a\u00a0: moyenne mecanica movimento retilineo distancia tempo velocidade media \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u044f\u043c\u043e\u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u0443\u0442\u044c (\u043c) \u0432\u0440\u0435\u043c\u044f (c \u0441\u0435\u043a\u0443\u043d\u0434\u0430) \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c (\u043c/\u0441) \u0441\u0440\u0435\u0434\u043d\u044f\u044f mekanik do\u011frusal hareket mesafe zaman saniye) h\u0131z ortalama co hoc chuyen dong thang quang duong thoi gian giay) van toc trung binh"
        ));
        return list;
    }

/**
 * Builds the formula catalogue from fixed data. Each category holds sub-topics, and each sub-topic
 * holds one or more slide images, each with a legend and a keyword string.
 */
    /**
     * Returns the ten top-level categories in the order they are added. Moving a line here moves
     * that category within the list.
     */
    private List<ModelTitleFormula> getListMath() {
        List<ModelTitleFormula> list = new ArrayList<>();
        // Each heading passes a text key together with the English wording of the same heading.
        // Keep both in step when renaming an entry.
        list.add(new ModelTitleFormula(getTextInFormulas("fu_hinhhoc", "Geometry"), getListHinhHoc()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_daiso", "Algebra"), getListDaiSo()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_luonggiac", "Trigonometry"), getListLuongGiac()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_phuongtrinh", "Equations"), getListPhuongTrinh()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_hinhhocgiaitich", "Analytic Geometry"), getListHinhHocGiaiTich()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_daoham", "Derivative"), getListDaoHam()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_tichphan", "Integration"), getListTichPhan()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_matran", "Matrices"), getListMaTran()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_xacsuat", "Statistics"), getListXacSuat()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_biendoiham", "Transforms"), getListBienDoiHam()));
        return list;
    }

    /**
     * Sub-topics for the transforms category. Their images run from 12Slide01 to 12Slide17 in list
     * order, so the first entry here uses the lowest-numbered slide.
     */
    private List<ItemSonFormulas> getListBienDoiHam() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("real_form_of_fourier_series", "Real form of fourier series"), real_form_of_fourier_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("complex_form", "Complex form"), complex_form()));
        list.add(new ItemSonFormulas(getTextInFormulas("parseval_s_theorem", "parseval’s theorem"), parseval_s_theorem()));
        list.add(new ItemSonFormulas(getTextInFormulas("fourier_transform", "Fourier transform"), fourier_transform()));
        list.add(new ItemSonFormulas(getTextInFormulas("convolution", "Convolution"), convolution()));
        list.add(new ItemSonFormulas(getTextInFormulas("correlation", "Correlation"), correlation()));
        list.add(new ItemSonFormulas(getTextInFormulas("fourier_symmetry_relationships", "Fourier symmetry relationships"), fourier_symmetry_relationships()));
        list.add(new ItemSonFormulas(getTextInFormulas("fourier_transform_pairs", "Fourier transform pairs"), fourier_transform_pairs()));
        list.add(new ItemSonFormulas(getTextInFormulas("laplace_transforms", "Laplace transforms"), laplace_transforms()));
        list.add(new ItemSonFormulas(getTextInFormulas("inverse", "Inverse"), inverse()));
        // This entry uses the plain key "derivative" rather than one specific to transforms, so
        // its heading is whatever that key holds.
        list.add(new ItemSonFormulas(getTextInFormulas("derivative", "Derivative"), derivative_bd()));
        list.add(new ItemSonFormulas(getTextInFormulas("substitution_frequency_shifting", "Substitution (frequency shifting)"), substitution_frequency_shifting()));
        list.add(new ItemSonFormulas(getTextInFormulas("translation_time_shifting", "Translation (time shifting)"), translation_time_shifting()));
        list.add(new ItemSonFormulas(getTextInFormulas("laplace_transform_pairs", "Laplace transform pairs"), laplace_transform_pairs()));
        return list;
    }

    /**
     * An entry may span several images. The keyword text is stored once per entry, on its first
     * image, and the follow-on images pass an empty string.
     */
    private List<ItemFormulas> laplace_transform_pairs() {
        List<ItemFormulas> list = new ArrayList<>();
        // The third argument gathers the topic's words in English and several other languages into
        // one lowercase string. To cover another language, append its words to this string rather
        // than adding a new item.
        list.add(new ItemFormulas("", "12Slide16.png", "transforms laplace transform pairs verwandelt sich laplace-transformation paare transformacion pares se transforme transformacije atalakitasok laplace-transzformacio parok 変換 ラプラス変換の対 pares transformadas трансформации преобразование лапласа некоторых функций dönüşümler dönüşümü çiftleri bien doi ham cap bien"));
        list.add(new ItemFormulas("", "12Slide17.png", ""));
        return list;
    }

    private List<ItemFormulas> translation_time_shifting() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide15.png", "transforms translation (time shifting) verwandelt sich verschiebung originalbereich transforma traslacion (desplazamiento temporal) se transforme decalage temporel (translation) transformacije atalakitasok transzlacio (idő eltolas) 変換 タイム\u00b7ドメイン変換 transla\u00e7ao (mudan\u00e7a tempo) трансформации трансляция (сдвиг во времени) dönüşümler zaman öteleme bien doi ham trong thoi gian"));
        return list;
    }

    private List<ItemFormulas> substitution_frequency_shifting() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide14.png", " transforms substitution (frequency shifting) verwandelt sich verschiebung im bildbereich (dämpfungssatz) transforma sustitucion (desplazamiento frecuencia) se transforme decalage frequentiel transformacije atalakitasok helyettesites (frekvencia eltolas) 変換 代入(周波シフティング） substitui\u00e7ao (mudan\u00e7a frequencia) трансформации замена (сдвиг частоты) dönüşümler frekans öteleme bien doi ham trong tan"));
        return list;
    }

    private List<ItemFormulas> derivative_bd() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide13.png", " transforms derivative verwandelt sich derivaten transforma derivada se transforme derivee transformacije atalakitasok differencialszamitas 変換 微分法 derivada трансформации производная dönüşümler türev bien doi ham dao"));
        return list;
    }

    private List<ItemFormulas> inverse() {
        List<ItemFormulas> list = new ArrayList<>();
        // When a slide needs a legend for its symbols, the first argument carries it, given as a
        // key with the English text alongside. Entries without symbols pass an empty string.
        list.add(new ItemFormulas(getTextInFormulas("a_constant", "a: constant"), "12Slide12.png", " transforms inverse a: constant verwandelt sich laplace-rücktransformation konstant transforma inverso constante se transforme inversion transformacije atalakitasok inverz allando 変換 逆ラプラス変換 a：定数 transformada inversa трансформации обратное преобразование лапласа постоянная dönüşümler ters sabit bien doi ham ham nguoc hang\n"));
        return list;
    }

    private List<ItemFormulas> laplace_transforms() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide10.png", " transforms laplace transforms verwandelt sich laplace-transformationen transformaciones se transforme transformees transformacije atalakitasok laplace-transzformaciok 変換 ラプラス変換 transformadas трансформации преобразование лапласа dönüşümler dönüşümü bien doi ham"));
        return list;
    }

    /**
     * Four images make up one entry: 12Slide08, 12Slide09, 12Slide09_1 and 12Slide09_2. The
     * suffixed names sit between 09 and 10, so extra slides fit in without renumbering the rest.
     */
    private List<ItemFormulas> fourier_transform_pairs() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide08.png", "transforms fourier transform pairs verwandelt sich fourier-transformationspaare pares transformacion se transforme transformee des paires transformacije atalakitasok fourier-transzformacio parok 変換 フーリエ変換のペアを変換 transformadas трансформации преобразование фурье некоторых функций dönüşümler dönüşüm çiftleri bien doi ham cac cap bien"));
        list.add(new ItemFormulas("", "12Slide09.png", ""));
        list.add(new ItemFormulas("", "12Slide09_1.png", ""));
        list.add(new ItemFormulas("", "12Slide09_2.png", " "));
        return list;
    }

    private List<ItemFormulas> fourier_symmetry_relationships() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide07.png", "transforms fourier symmetry relationships verwandelt sich symetrie beziehungen transforma relaciones simetria se transforme relations symetrie transformacije atalakitasok szimmetria kapcsolatok 変換 フーリエ対称性との関係 rela\u00e7oes трансформации отношения симметрии фурье dönüşümler ilişkileri bien doi ham cac moi quan he xung"));
        return list;
    }

    private List<ItemFormulas> correlation() {
        List<ItemFormulas> list = new ArrayList<>();
        // The legend "f*: complex conjugate of f" is also repeated inside the keyword string. If
        // the legend changes, change the matching words there as well.
        list.add(new ItemFormulas(getTextInFormulas("complex_conjugate_of_f", "f*: complex conjugate of f"), "12Slide06.png", " transforms correlation f*: complex conjugate of verwandelt sich korrelation komplex konjugierte transforma correlacion conjugado complejo se transforme complexe conjuge transformacije atalakitasok korrelacio konjugaltja 変換 相関 f*：fの共役複素数 correla\u00e7ao complexo трансформации корреляция комплексно сопряженное dönüşümler korelasyon f'in kompleks kaplamı bien doi ham tuong quan phuc lien hop cua"));
        return list;
    }

    private List<ItemFormulas> convolution() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide05.png", "transforms convolution verwandelt sich faltung transforma convolucion se transforme transformacije atalakitasok konvolucio 変換 畳み込み convolu\u00e7ao трансформации свёртка dönüşümler konvolüsyon bien doi ham tich chap"));
        return list;
    }

    private List<ItemFormulas> fourier_transform() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("fourier_transform_of_fx", "f(x): function of x, f(s): fourier transform of f(x)"), "12Slide04.png", " transforms fourier transform f(x): function of x, f(s): fourier verwandelt sich fourier-transformation funktion von f(s): transformacion funcion transformado se transforme transformee la fonction transformee transformacije atalakitasok fourier-transzformacio az függvenye, fourier-transzformaltja 変換 フーリエ変換 f(x)：xの関数、f(s)：f(x)のフーリエ変換 transformada fun\u00e7ao трансформации преобразование фурье функция \u0445, преобразование dönüşümler dönüşümü fonksiyonu, f(x)'in bien doi ham cua bien\n"));
        return list;
    }

    private List<ItemFormulas> parseval_s_theorem() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide03.png", " transforms parseval’s theorem verwandelt sich parseval-theorem transforma el teorema se transforme le theoreme transformacije atalakitasok tetele 変換 パーセバルの定理 teorema трансформации теорема парсеваля dönüşümler parseval'ın teoremi bien doi ham dinh ly\n"));
        return list;
    }

    private List<ItemFormulas> complex_form() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide02.png", " transforms complex verwandelt sich komplex form transforma forma compleja se transforme forme complexe transformacije atalakitasok 変換 複合形 complexa трансформации комплексная dönüşümler karmaşık bien doi ham dang phuc\n"));
        return list;
    }

    private List<ItemFormulas> real_form_of_fourier_series() {
        List<ItemFormulas> list = new ArrayList<>();
        // This legend lists three symbol groups separated by semicolons. The keyword string
        // repeats those symbols along with their translated terms.
        list.add(new ItemFormulas(getTextInFormulas("fx_periodic_function_period_2l", "f(x): periodic function, period 2l; a^n b^n: fourier coefficients; c^n: complex fourier coefficient"), "12Slide01.png", "transforms real of fourier series f(x): periodic function, 2l; a_n, b_n: coefficients; c_n: complex verwandelt sich echt form der fourier-reihe periodische funktion, periode 2l; fourier-koeffizienten; komplexe transforma forma real las funcion periodica, con periodo coeficientes fourier; complejo se transforme forme reelle des fonction periodique, periode complexe transformacije atalakitasok fourier-sorok valos formaja periodikus függveny, periodus együtthatok; 変換 フーリエ級数の本来の型 f(x)： 周期関数、周期2l; b_n：フーリエ係数; c_n：複素フーリエ係数 da fun\u00e7ao complexo трансформации настоящее ряда фурье периодическая функция, коэффициенты фурье; комплексный dönüşümler serisi gerçek hali periyodik fonksiyon, katsayıları; kompleks katsayısı bien doi ham dang thuc cua day tuan hoan chu ky phuc"));
        return list;
    }

    /**
     * Builds the probability and statistics section. Each topic becomes one ItemSonFormulas that
     * pairs a title with the items from the builder method of the same name. The title comes from
     * getTextInFormulas, given a key and an English string. Topics appear in the returned list in
     * exactly the order they are added here, so moving a line moves that topic.
     */
    private List<ItemSonFormulas> getListXacSuat() {
        List<ItemSonFormulas> list = new ArrayList<>();

        // Tập hợp.
        list.add(new ItemSonFormulas(getTextInFormulas("set","Set"), set()));
        // Tập hợp con.
        list.add(new ItemSonFormulas(getTextInFormulas("subset", "Subset"), subset()));
        // Phép giao
        list.add(new ItemSonFormulas(getTextInFormulas("intersection", "Intersection"), intersection()));
        // Phép hợp
        list.add(new ItemSonFormulas(getTextInFormulas("union", "Union"), union()));
        // Phần bù tương đối của a trong b.
        list.add(new ItemSonFormulas(getTextInFormulas("relative_complement_of_a_in_b", "Symmetric difference"), relative_complement_of_a_in_b()));
        // Phần bù tuyệt đối.
        list.add(new ItemSonFormulas(getTextInFormulas("absolute_complement", "Relative complement of a in b"), absolute_complement()));
        // Hiệu đối xứng.
        list.add(new ItemSonFormulas(getTextInFormulas("symmetric_difference", "Absolute complement"), symmetric_difference()));
        // Phép toán trên tập hợp.
        list.add(new ItemSonFormulas(getTextInFormulas("operations_on_sets", "Operations on sets"), operations_on_sets()));
        // Tổ hợp.
        list.add(new ItemSonFormulas(getTextInFormulas("combinations", "Combinations"), combinations()));
        // Hoán vị.
        list.add(new ItemSonFormulas(getTextInFormulas("permutations", "Permutations"), permutations()));
        // Xác suất.
        list.add(new ItemSonFormulas(getTextInFormulas("probability", "Probability"), probability()));
        // Mean - Trung bình.
        list.add(new ItemSonFormulas(getTextInFormulas("mean", "Mean"), mean()));
        // Median - Trung vị.
        list.add(new ItemSonFormulas(getTextInFormulas("median", "Median"), median()));
        // Mode - Giá trị có tần số cao nhất.
        list.add(new ItemSonFormulas(getTextInFormulas("mode", "Mode"), mode()));
        // Example - Ví dụ.
        list.add(new ItemSonFormulas(getTextInFormulas("example", "Example"), example()));
        // Geometric mean - Trung bình nhân.
        list.add(new ItemSonFormulas(getTextInFormulas("geometric_mean", "Geometric mean"), geometric_mean()));
        // Harmonic mean - Trung bình điều hòa.
        list.add(new ItemSonFormulas(getTextInFormulas("harmonic_mean", "Harmonic mean"), harmonic_mean()));
        // Phương sai.
        list.add(new ItemSonFormulas(getTextInFormulas("variance", "Variance"), variance()));
        // Độ lệch chuẩn
        list.add(new ItemSonFormulas(getTextInFormulas("standard_deviation", "Standard deviation"), standard_deviation()));
        // Root mean square
        list.add(new ItemSonFormulas(getTextInFormulas("root_mean_square", "Root mean square"), root_mean_square()));
        // Hàm mật độ xác suất f, F - hàm phân bố xác suất, μ - kỳ vọng
        list.add(new ItemSonFormulas(getTextInFormulas("normal_distribution", "Normal distribution"), normal_distribution()));
        // Exponential distribution
        list.add(new ItemSonFormulas(getTextInFormulas("exponential_distribution", "Exponential distribution"), exponential_distribution()));
        // Poisson distribution
        list.add(new ItemSonFormulas(getTextInFormulas("poisson_distribution", "Poisson distribution"), poisson_distribution()));
        // Uniform distribution
        list.add(new ItemSonFormulas(getTextInFormulas("uniform_distribution", "Uniform distribution"), uniform_distribution()));

        return list;
    }

    private List<ItemFormulas> uniform_distribution() {
        List<ItemFormulas> list = new ArrayList<>();

        // Every builder below returns a new list holding one item. The three-argument ItemFormulas
        // takes a caption, an image file name and a keyword string. Here the caption is empty. The
        // keyword string repeats the topic name in several languages, with Vietnamese written
        // without diacritics. Each builder names a different image file, from 11Slide03 to
        // 11Slide25; 11Slide20 is not referenced in this class.
        list.add(new ItemFormulas("", "11Slide25.png",
            "statistics uniform distribution statistiken die gleichmäßige verteilung estadisticas distribucion uniforme " +
            "statistiques distribution statistika statisztika egyenletes eloszlas 統計 一様分布 " +
            "estatisticas distribuiçao статистика равномерное распределение istatistik tek biçimli dağılım xac suat phan phoi deu"));

        return list;
    }

    private List<ItemFormulas> poisson_distribution() {
        List<ItemFormulas> list = new ArrayList<>();

        // Some keyword strings end in a newline and some begin with spaces. That whitespace is
        // part of the value passed to ItemFormulas.
        list.add(new ItemFormulas("", "11Slide24.png",
            "statistics poisson distribution statistiken poisson-verteilung estadisticas distribucion de statistiques distribution " +
            "statistika statisztika eloszlas 統計 ポアソン分布 estatisticas distribuiçao статистика распределение пуассона istatistik poizon dağılımı xac suat phan phoi poisson\n"));

        return list;
    }

    private List<ItemFormulas> exponential_distribution() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide23.png",
            "statistics exponential distribution statistiken exponential-verteilung estadisticas distribucion exponencial statistiques distribution exponentielle " +
            "statistika statisztika exponencialis eloszlas 統計 指数分布 estatisticas distribuiçao статистика экспоненциальное распределение istatistik üstel dağılım xac suat phan phoi mu\n"));

        return list;
    }

    private List<ItemFormulas> normal_distribution() {
        List<ItemFormulas> list = new ArrayList<>();

        // This is the only topic with a localized caption and an empty keyword string. None of the
        // multilingual words given to the other topics are attached to this item.
        list.add(new ItemFormulas(getTextInFormulas("f_density_function_f_distribution_function_mean", "f: density function, f: distribution function, \u03bc: mean"), "11Slide22.png", ""));

        return list;
    }

    private List<ItemFormulas> root_mean_square() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide21.png",
            " statistics root mean square statistiken quadratisches mittel (qmv, rms) estadisticas media cuadratica statistiques moyenne quadratique " +
            "statistika statisztika negyzetes atlag 統計 二乗平均平方根 estatisticas valor eficaz статистика среднее квадратическое istatistik karekök ortalama xac suat gia tri hieu dung"));

        return list;
    }

    private List<ItemFormulas> standard_deviation() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide19.png",
            "statistics standard deviation statistiken standardabweichung estadisticas desviacion tipica statistiques ecart-type " +
            "statistika statisztika szoras 統計 標準偏差 estatisticas desvio padrao статистика среднеквадратическое отклонение istatistik standart sapma xac suat do lech chuan\n"));

        return list;
    }

    private List<ItemFormulas> variance() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide18.png",
            "statistics variance statistiken varianz estadisticas varianza statistiques statistika statisztika variancia 統計 分散 estatisticas " +
            "статистика дисперсия случайной величины istatistik varyans xac suat phuong sai\n"));

        return list;
    }

    private List<ItemFormulas> harmonic_mean() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide17.png",
            " statistics harmonic mean statistiken harmonisches mittel estadisticas media armonica statistiques moyenne harmonique " +
            "statistika statisztika harmonikus közep 統計 調和平均 estatisticas harmonica статистика среднее гармоническое istatistik ortalama xac suat trung binh dieu hoa\n"));

        return list;
    }

    private List<ItemFormulas> geometric_mean() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide16.png",
            " statistics geometric mean statistiken geometrisches mittel estadisticas media geometrica statistiques moyenne geometrique " +
            "statistika statisztika mertani közep 統計 幾何平均 estatisticas статистика среднее геометрическое istatistik geometrik ortalama xac suat trung binh nhan"));

        return list;
    }

    private List<ItemFormulas> example() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide15.png",
            " statistics example statistiken beispiel estadisticas ejemplo statistiques exemple statistika statisztika pelda 統計 例 estatisticas exemplo " +
                "статистика пример istatistik örnek xac suat vi du\n"));

        return list;
    }

    private List<ItemFormulas> mode() {
        List<ItemFormulas> list = new ArrayList<>();

        // The caption key and the English text describe the mode as the value that occurs most
        // often. The extra "" literal joined into the keyword string adds nothing to it.
        list.add(new ItemFormulas(getTextInFormulas("numerical_value_that_occurs_the_most_number_times" ,
                "Numerical value that occurs the most number of times"), "11Slide14.png",
            "statistics mode numerical value that occurs the most number of times statistiken modus h\u00e4ufigste wert estadisticas moda " +
            "la moda el valor con una mayor frecuencia distribucion datos statistiques valeur numerique qui se produit plus frequemment (valeur iterative) " +
            "statistika statisztika " + "" +
            "modusz leggyakrabban el\u0151fordulo szamertek 統計 最頻値 値が最も頻繁に発生します estatisticas o ocorre com maior frequencia conjunto dados, isto e, mais comum " +
            "статистика мода числовое значение, которое встречается наиболее часто istatistik en çok tekrar eden numerik değer xac suat mode so xuat hien nhieu lan nhat"));

        return list;
    }

    private List<ItemFormulas> median() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide13.png",
            " statistics median statistiken estadisticas mediana statistiques mediane " +
            "statistika statisztika 統計 中線 estatisticas статистика медиана istatistik kenarortay xac suat so trung vi"));

        return list;
    }

    private List<ItemFormulas> mean() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide12.png", "statistics mean statistiken mittelwert estadisticas media statistiques moyenne " +
            "statistika statisztika atlag 統計 平均 estatisticas статистика среднее значение istatistik ortalama xac suat trung binh\n"));

        return list;
    }

    private List<ItemFormulas> probability() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas(getTextInFormulas("if_a_and_b_are_mutually_exclusive_if_a_and_b_are_independent", "(1) if a and b are mutually exclusive, (2) if a and b are independent"),
                "11Slide11.png", "statistics probability (1) if and are mutually exclusive, (2) independent statistiken wahrscheinlichkeit wenn a und b gegenseitig aus, sind unabh\u00e4ngig " +
            "estadisticas probabilidad si son mutuamente excluyentes, independientes statistiques probabilite et sont mutuellement exclusives, independants " +
            "statistika statisztika valoszin\u0171seg ha egymast k\u00f6lcs\u00f6n\u00f6sen kizaro esemenyek, f\u00fcggetlen 統計 確率 \uff081\uff09a\u53ca\u3073b\u304c\u4e92\u3044\u306b\u6392\u4ed6\u7684" +
            "\u3067\u3042\u308b\u5834\u5408\u3001\uff082\uff09a\u53ca\u3073b\u306f\u72ec\u7acb\u3057\u3066\u3044\u308b\u5834\u5408 estatisticas probabilidade se sao exclusivos, independentes " +
                "статистика вероятность если а \u044f\u0432\u043b\u044f\u044e\u0442\u0441\u044f взаимоисключающими, независимы istatistik olasılık karşılıklı birbirini dışta tutan olaylar ise, bağımsız xac suat neu va loai tru lan nhau; doc lap"));

        return list;
    }

    private List<ItemFormulas> permutations() {
        List<ItemFormulas> list = new ArrayList<>();

        // This uses the four-argument ItemFormulas form, which puts a formula string between the
        // image name and the keywords. The formula has the same shape as the one in
        // combinations(): P here and C there, with the same n, m subscript suffix. Keep the two in
        // step when editing either.
        list.add(new ItemFormulas("","11Slide10.png", "<n!\u2a53(n-m)!>_P_n_m",
                "  xac suat hoan vi statistics permutations statistiken permutationen estadisticas permutacion " +
                        "statistiques permutations statistika statisztika permutaciok 統計 置換 " +
                        "estatisticas permutaçoes статистика перестановка istatistik permütasyon"));

        return list;
    }

    private List<ItemFormulas> combinations() {
        List<ItemFormulas> list = new ArrayList<>();

        // The combinations formula differs from the permutations one only by the letter C and the
        // extra m! factor written before (n-m)!.
        list.add(new ItemFormulas("", "11Slide09.png", "<n!\u2a53m!\u00d7(n-m)!>_C_n_m",
            " statistics combinations statistiken kombinationen estadisticas combinatoria statistiques combinaisons " +
            "statistika statisztika kombinaciok 統計 組合せ estatisticas combinaçoes статистика сочетание istatistik kombinasyon" +
            " xac suat to hop"));

        return list;
    }

    private List<ItemFormulas> operations_on_sets() {
        List<ItemFormulas> list = new ArrayList<>();

        // The French part of this keyword string omits the word for "operations" and starts at
        // "sur les ensembles". The English and other languages still carry the topic name.
        list.add(new ItemFormulas("","11Slide08.png", " statistics operations sets statistiken operationen menge estadisticas propiedades conjuntos " +
            "statistiques sur les ensembles " +
            "statistika statisztika halmazm\u0171veletek 統計 集合の演算 estatisticas operaçoes conjuntos статистика операции над множествами istatistik k\u00fcmeler \u00fczerinde i\u0307\u015flemler xac suat cac phep toan tren tap hop\n"));

        return list;
    }

    private List<ItemFormulas> symmetric_difference() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("","11Slide07.png", "statistics symmetric difference statistiken symetrische differenz estadisticas diferencia simetrica " +
            "statistiques difference symetrique statistika statisztika szimmetrikus k\u00fcl\u00f6nbseg 統計 対称差 estatisticas diferença " +
                "статистика симметрическая разность istatistik simetrik farkı xac suat phep hieu doi xung"));

        return list;
    }

    private List<ItemFormulas> absolute_complement () {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("","11Slide06.png", "  statistics absolute complement statistiken komplement estadisticas complemento absoluto " +
            "statistiques absolu statistika statisztika abszolut komplementer 統計 絶対的補数 estatisticas evento contrario статистика " +
                "абсолютное дополнение istatistik tümleyeni xac suat phep bu tuyet doi"));

        return list;
    }

    private List<ItemFormulas> relative_complement_of_a_in_b () {
        List<ItemFormulas> list = new ArrayList<>();

        // The keyword text keeps "of in b" without the letter a. Words in it match as written
        // here, so a lone "a" is not part of the English phrase.
        list.add(new ItemFormulas("","11Slide05.png", " statistics relative complement of in b statistiken differenz (relative komplement von a b) " +
            "estadisticas complemento relativo de statistiques (relatif) dans " +
            "statistika statisztika komplementere b-ben 統計 差集合 estatisticas diferença (interseçao do contrario статистика " +
                "относительное дополнение а у в istatistik farkı / a'nın b'de göreceli tümleyeni xac suat phep hieu"));

        return list;
    }

    private List<ItemFormulas> union () {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("","11Slide04.png", " statistics union statistiken vereinigungsmenge estadisticas statistiques statistika statisztika " +
            "統計 和集合 estatisticas uniao статистика объединение istatistik birleşim xac suat phep hop"));

        return list;
    }

    private List<ItemFormulas> intersection() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("","11Slide03.png", "statistics intersection statistiken schnittmenge estadisticas interseccion statistiques " +
            "statistika statisztika metszet 統計 交差 estatisticas interseçao статистика пересечение istatistik kesişim xac suat phep giao"));

        return list;
    }

/**
 * Builds the formula sheets for this fragment. Each ItemFormulas takes a caption, an image file
 * name and a lowercase string holding the topic's words in several languages. The caption is
 * either getTextInFormulas with a key and its English wording, or "" for a sheet with no caption.
 */
    /**
     * The integration images run 7Slide01 to 7Slide08 in this order: indefinite 01, partial
     * fractions 02, roots 03, trigonometric 04, transformations 05, definite 06, applications 07
     * and 08. Renaming an image file means changing its string here. Every method builds and
     * returns a new list, so a caller may change it without touching later calls.
     */
    private List<ItemFormulas> applications() {
        List<ItemFormulas> list = new ArrayList<>();
        // These word strings are joined at compile time. Each piece must keep its leading or
        // trailing space, or the last word of one piece runs into the first word of the next.
        list.add(new ItemFormulas(getTextInFormulas("surface_area_created_by_y_fx", "- surface area created by y=f(x)"),
                "7Slide07.png",
                " integration applications - surface area created by y=f(x) anwendung oberfläche bildet sich aus " +
                "integracion aplicaciones superficie creada por l'integration aire la definie par integracija " +
                "alkalmazasok az függveny görbeje altal hatarolt sikidom területe 統合 アプリケーション y=f(x)よりの表面積を計算せよ " +
                "integraçao aplicaçoes area superficie criada интеграция применение площадь поверхности, образованной " +
                "у= bütünleşme uygulamalar tarafından oluşturulan yüzey alanı tich phan tinh dien tich mat phang tao boi"
        ));
        list.add(new ItemFormulas(getTextInFormulas("volume_of_a_solid_created_by_yfx_rotated_around_axis",
                "- volume of a solid created by y=f(x) rotated around axis:"),
                "7Slide08.png",
                " integration applications - volume of solid created by y=f(x) rotated around axis: anwendung " +
                        "volumen eines roationskörpers aus y=f(x): integracion aplicaciones de solido creado por que sobre eje l'integration" +
                        " d'un solide revolution definie par rotation autour l'axe integracija alkalmazasok függveny tengely körüli forgatasaval " +
                        "keletkezett forgastest terfogata: 統合 アプリケーション 軸の周りに回転するy=f(x)により固体の体積を計算せよ " +
                        "integraçao aplicaçoes criado girada em torno eixo интеграция применение объем тела, образованного вращением у= " +
                        "вокруг оси: bütünleşme uygulamalar tarafından oluşturulan bir hacmin (:) ekseni etrafında döndürülmesi tich phan tinh the tich khoi tron xoay tao boi quanh truc\n"
                                ));

        return list;
    }

    private List<ItemFormulas> definite_integrals() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "7Slide06.png",
                " integration definite integrals bestimmte integrale integracion integrales definidas l'integration " +
                        "integrales definies integracija hatarozott integralok 統合 定積分 integraçao integrais definidos интеграция определенные" +
                        " интегралы bütünleşme belirli i\u0307ntegraller tich phan tich xac dinh\n"
        ));

        return list;
    }

    private List<ItemFormulas> transformations() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "7Slide05.png",
                " integration transformations integracion transformaciones l'integration integracija transzformaciok 統合 変換 integraçao transformaçao интеграция преобразования " +
                        "bütünleşme dönüştürmeler tich phan doi ham\n"
        ));

        return list;
    }

    private List<ItemFormulas> integrals_involving_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "7Slide04.png",
                "integration integrals involving trigonometric functions integrale mit trigonometrischen funktionen " +
                        "integracion integrales que involucran funciones trigonometricas l'integration integrales impliquant " +
                        "des fonctions trigonometriques integracija trigonometrikus függvenyeket tartalmazo integralok 統合 " +
                        "三角関数を含む積分 integraçao integrais envolvendo funçoes интеграция интегралы, включающие тригонометрические корни " +
                        "bütünleşme fonksiyonlar içeren integraller tich phan tich ham luong giac"
        ));

        return list;
    }


    private List<ItemFormulas> integrals_involving_roots() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "7Slide03.png",
                "integration integrals involving roots integrale mit wurzeln integracion integrales que involucran " +
                        "raices l'integration integrales impliquant des racines integracija gyökvonast tartalmazo integralok " +
                        "統合 根を含む積分 integraçao integrais envolvendo raizes интеграция интегралы, включающие корни " +
                        "bütünleşme köklü i\u0307fadelerin i\u0307ntegrali tich phan tich ham"


        ));

        return list;
    }

    private List<ItemFormulas> integrals_by_partial_fractions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "7Slide02.png",
                "integration integrals by partial fractions integrale durch partielle fraktionen integracion integrales " +
                        "por fracciones parciales l'integration integrales de partielles integracija integralas parcialis " +
                        "törtekre bontassal 統合 部分分数によって積分 integraçao integrais fraçoes parciais интеграция " +
                        "интегралы с простейшими дробями bütünleşme kesirli i\u0307fadelerin i\u0307ntegrali tich phan tich ham huu"
        ));

        return list;
    }

    /**
     * This caption defines the c and k used on the 7Slide01 image. That is why it is one of the
     * few integration sheets that has a caption.
     */
    private List<ItemFormulas> indefinite_integrals() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                getTextInFormulas("c_arbitrary_constant_k_constant", "c: arbitrary constant, k: constant"),
                "7Slide01.png",
                "integration indefinite integrals c: arbitrary constant, k: unbestimmte integrale c: beliebige konstante, " +
                        "integracion integrales indefinidas constante arbitraria l'integration integrales indefinies arbitraire, " +
                        "integracija hatarozatlan integralok tetszőleges konstans, allando 統合 不定積分 c：任意の定数、k ：定数 " +
                        "integraçao integrais indefinidos arbitraria, интеграция неопределенные интегралы произвольная постоянная, " +
                        "bütünleşme belirsiz i\u0307ntegraller keyfi sabit tich phan tich khong xac dinh hang so tuy y"
        ));

        return list;
    }

    // Đạo hàm
    private List<ItemSonFormulas> getListDaoHam() {
        // The derivative section lists limit, derivative and differentiation in this add order.
        // Their images 6Slide01 to 6Slide04 follow the same order. Each sub-list is built right
        // away by calling its method while this list is filled.
        List<ItemSonFormulas> list = new ArrayList<>();
//        - Giới hạn
        list.add(new ItemSonFormulas(
                getTextInFormulas("limit", "Limit"),
                limit()
        ));
//        - Đạo hàm
        list.add(new ItemSonFormulas(
                getTextInFormulas("derivative", "Derivative"),
                derivative()
        ));
//        - Vi phân
        list.add(new ItemSonFormulas(
                getTextInFormulas("differentiation", "Differentiation"),
                differentiation()
        ));

        return list;
    }

    private List<ItemFormulas> differentiation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                "",
                "6Slide04.png",
                " derivative differentiation differenzierung derivativo diferenciacion derive differenciation derivacija derivalt diferencialas " +
                        "デリバティブ 分化 derivado diferenciaçao производный дифференцирование türev alma dao ham vi phan\n"
        ));

        return list;
    }

    private List<ItemFormulas> derivative() {
        List<ItemFormulas> list = new ArrayList<>();
        // Hàm số
        String u_derivativ = getTextInFormulas("c_constant_u_v_w_functions_of_x",
                "C: constant; u, v, w: functions of x");
        // The "C: constant; u, v, w" caption goes only on the first derivative image. 6Slide03
        // gets an empty caption.
        list.add(new ItemFormulas(u_derivativ,
                "6Slide02.png",
                " derivative c: constant; u, v, w: functions of x derivaten konstante, funktionen von derivativo " +
                        "derivada constante; funciones derive derivee fonctions derivacija derivalt differencialszamitas allando; " +
                        "függvenyei デリバティブ 微分法 c：定数、 u、v、w xの関数 derivado derivada funçoes производный производная " +
                        "постоянная, функции türev sabit; x'in fonksiyonları dao ham hang so; cua\n"
        ));
        // Both derivative sheets carry the same base words. Only the first one adds the constant
        // and function-of-x words.
        list.add(new ItemFormulas(
                "",
                "6Slide03.png",
                " derivative derivaten derivativo derivada derive derivee " +
                        "derivacija derivalt differencialszamitas デリバティブ 微分法 derivado derivada производный производная türev dao ham\n"));


        return list;
    }

    private List<ItemFormulas> limit() {
        List<ItemFormulas> list = new ArrayList<>();
        // Limit spans two images, 6Slide01.png and 6Slide01_2.png. All of its words sit on this
        // first entry.
        list.add(new ItemFormulas(
                "",
                "6Slide01.png",
                " derivative limit grenzwert (limes) derivativo limite derive limite derivacija derivalt hatarertek " +
                        "デリバティブ を制限 derivado производный предел türev dao ham gioi han\n"
        ));
        // The second limit image has no caption. Its word text is a single space, so it adds no
        // words of its own.
        list.add(new ItemFormulas("", "6Slide01_2.png", " "));

        return list;
    }


    // Hình học giải tích

    private List<ItemSonFormulas> getListHinhHocGiaiTich() {
        // Builds every analytic geometry sub-list eagerly, in the order added below. Each call to
        // this method calls all seventeen section builders again.
        List<ItemSonFormulas> list = new ArrayList<>();
//        - Điểm
        list.add(new ItemSonFormulas(
                getTextInFormulas("points", "Points"),
                points()
        ));

//        - Tam giác

        list.add(new ItemSonFormulas(
                getTextInFormulas("triangle", "Triangle"),
                triangle()
        ));

//        - Đường thẳng
        list.add(new ItemSonFormulas(
                getTextInFormulas("equation_of_line", "Equation of line"),
                equation_of_line()
        ));

//        - Đường tròn
        list.add(new ItemSonFormulas(
                getTextInFormulas("equation_of_circle", "Equation of circle"),
                equation_of_circle()
        ));

//        - Ellipse
        list.add(new ItemSonFormulas(
                getTextInFormulas("ellipse", "Ellipse"),
                ellipse()
        ));

//        - Hyperbola
        list.add(new ItemSonFormulas(
                getTextInFormulas("hyperbola", "Hyperbola"),
                hyperbola()
        ));

//        - Parabola
        list.add(new ItemSonFormulas(
                getTextInFormulas("parabola", "Parabola"),
                parabola()
        ));

//        - Đường thẳng
        list.add(new ItemSonFormulas(
                getTextInFormulas("line", "Line"),
                line()
        ));

//        - Phương trình đt đi qua a, b
        list.add(new ItemSonFormulas(
                getTextInFormulas("equation_of_line_joining_two_points_a_b", "Equation of line joining two points a, b"),
                equation_of_line_joining_two_points_a_b()
        ));

//        - Mặt phẳng
        list.add(new ItemSonFormulas(
                getTextInFormulas("plane", "Plane"),
                plane()
        ));

//        - Pt mặt cầu tâm m bán kính r
        list.add(new ItemSonFormulas(
                getTextInFormulas("equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates",
                        "Equation of sphere center at m and radius r in rectangular coordinates"),
                equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates()
        ));

//        - Pt ellipsoit tâm m bán trục a, b, c
        list.add(new ItemSonFormulas(
                getTextInFormulas("equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c",
                        "Equation of ellipsoid with center m and semi-axes a, b, c"),
                equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c()
        ));

//        - Pt trụ ellip có trục nằm trên oz
        list.add(new ItemSonFormulas(
                getTextInFormulas("elliptic_cylinder_with_axis_as_z_axis", "Elliptic cylinder with axis as z axis"),
                elliptic_cylinder_with_axis_as_z_axis()
        ));
//        - nón ellip
        list.add(new ItemSonFormulas(
                getTextInFormulas("elliptic_cone_with_axis_as_z_axis", "Elliptic cone with axis as z axis"),
                elliptic_cone_with_axis_as_z_axis()
        ));
//        - hyperboloid of one sheet
        list.add(new ItemSonFormulas(
                getTextInFormulas("hyperboloid_of_one_sheet", "Hyperboloid of one sheet"),
                hyperboloid_of_one_sheet()
        ));
//        - hyperboloid of two sheets
        list.add(new ItemSonFormulas(
                getTextInFormulas("hyperboloid_of_two_sheets", "Hyperboloid of two sheets"),
                hyperboloid_of_two_sheets()
        ));
//        - elliptic paraboloid
        list.add(new ItemSonFormulas(
                getTextInFormulas("elliptic_paraboloid", "Elliptic paraboloid"),
                elliptic_paraboloid()
        ));
//        - hyperbolic paraboloid
        list.add(new ItemSonFormulas(
                getTextInFormulas("hyperbolic_paraboloid", "Hyperbolic paraboloid"),
                hyperbolic_paraboloid()
        ));






        return list;
    }

    /**
     * The solids at the end use 5Slide24 to 5Slide27: one sheet, two sheets, elliptic paraboloid,
     * hyperbolic paraboloid. This matches their add order in getListHinhHocGiaiTich.
     */
    private List<ItemFormulas> hyperbolic_paraboloid() {
        List<ItemFormulas> list = new ArrayList<>();
        // "analiti" and "čka" are split mid-word with no space, so the two pieces join into a
        // single word. Keep that join when re-wrapping this line.
        list.add(new ItemFormulas("", "5Slide27.png", " analytic geometry hyperbolic paraboloid analytische geometrie hyperbolischer paraboloid geometria analitica paraboloide hiperbolico analytique le paraboloïde hyperbolique analiti" +
                "čka geometrija analitikus geometria hiperbolikus 解析幾何学 双曲放物面 paraboloide аналитическая геометрия гиперболический параболоид paraboloit hinh hoc giai tich mat"));
        return list;
    }

    private List<ItemFormulas> elliptic_paraboloid() {
        List<ItemFormulas> list = new ArrayList<>();
        // The same mid-word split of "analitička" appears here and must stay without a space.
        list.add(new ItemFormulas("", "5Slide26.png",
                " analytic geometry elliptic paraboloid analytische geometrie elliptischer paraboloid geometria " +
                        "analitica paraboloide eliptico analytique le paraboloïde elliptique analiti" +
                        "čka geometrija analitikus geometria elliptikus 解析幾何学 楕円放物面 paraboloide аналитическая геометрия " +
                        "эллиптический параболоид eliptik paraboloit hinh hoc giai tich mat"));
        return list;
    }

    private List<ItemFormulas> hyperboloid_of_two_sheets() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "5Slide25.png",
                "analytic geometry hyperboloid of two sheets analytische geometrie mit zwei flächen geometria analitica hiperboloide dos hojas " +
                        "analytique l'hyperboloïde deux nappes analiti" +
                        "čka geometrija analitikus geometria ketköpenyű 解析幾何学 二葉双曲面 hiperboloide duas folhas " +
                        "аналитическая геометрия двуполостный гиперболоид i\u0307ki yapraklı hiperboloit hinh hoc giai tich mat hai tang"));
        return list;
    }

    private List<ItemFormulas> hyperboloid_of_one_sheet() {
        List<ItemFormulas> list = new ArrayList<>();
        // Same split word as the other solids. Only this sheet's text uses a plain "bir" without
        // the combining mark.
        list.add(new ItemFormulas("", "5Slide24.png",
                " analytic geometry hyperboloid of one sheet analytische geometrie mit einer fläche geometria " +
                        "analitica hiperboloide una hoja analytique l'hyperboloïde une nappe analiti" +
                        "čka geometrija analitikus geometria egyköpenyű 解析幾何学 一葉双曲面 hiperboloide uma folha аналитическая " +
                        "геометрия однополостный гиперболоид bir yapraklı hiperboloit hinh hoc giai tich mat mot tang"));
        return list;
    }

/**
 * Each private method below builds a new ArrayList of ItemFormulas for one topic and keeps no
 * reference to it. A caller can change the returned list without affecting later calls. Items come
 * back in the order they were added.
 */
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

/*
 * Builders for the analytic geometry formula lists (parabola, hyperbola, ellipse,
 * circle, line and triangle), each returning its items as a list.
 */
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

/**
 * Each method builds a new list on every call, so a caller can change the list it gets without
 * affecting other callers.
 */
    /**
     * Analytic-geometry point formulas. These entries use the four-argument form, which adds a
     * title from getTextInFormulas and a formula string between the image name and the search
     * words. The equation topics below use an empty title and no formula.
     */
    private List<ItemFormulas> points() {
        List<ItemFormulas> list = new ArrayList<>();
        // The third argument packs the formula. The expression comes first, then names separated
        // by "_". Here the list gives d first, then the four coordinate symbols, written with the
        // same marker characters as in the expression. The fourth argument holds the search words.
        // Every concatenated piece starts with a space so that words from neighbouring pieces do
        // not run together.
        list.add(new ItemFormulas(getTextInFormulas("distance_between_two_points_a_and_b", "- distance between two points a and b"),
                "5Slide01.png",
                "\u2ab1(x\u22722\u2273-x\u22721\u2273)\u2ab52\u2ab6+(y\u22722\u2273-y\u22721\u2273)\u2ab52\u2ab6\u2ab2_d_x\u22722\u2273_x\u22721\u2273_y\u22722\u2273_y\u22721\u2273",
                "  hinh hoc giai tich diem - khoang cach giua 2 diem a va b"
                        + " analytic geometry points distance between two points"
                        + " and analytische geometrie punkte -\u00a0 abstand zwischen zwei punkten"
                        + " und geometria analitica puntos distancia entre dos geometrie"
                        + " analytique distance deux analitička geometrija analitikus geometria"
                        + " pontok ket es pont közötti tavolsag"
                        + " 解析幾何学 点 二つの点aとbの間の距離 geometria pontos distancia dois pontos"
                        + " аналитическая геометрия точки расстояние между двумя точками в"
                        + " noktalar ve noktaları arasındaki mesafe"
        ));

        // Same layout as the entry above, with one point. The names after the expression are d,
        // then x and y.
        list.add(new ItemFormulas(getTextInFormulas("distance_between_point_a_and_origin", "- distance between point a and origin:"),
                "5Slide01_2.png",
                "\u2ab1x\u2ab52\u2ab6+y\u2ab52\u2ab6\u2ab2_d_x_y",
                 " analytic geometry points - distance between point and origin:"
                        + " analytische geometrie punkte abstand zwischen und dem ursprung:"
                        + " geometria analitica puntos la distancia entre el origen analytique"
                        + " distance le l'origine analitička geometrija analitikus geometria pontok"
                        + " az pont es az origo tavolsaga: 解析幾何学 点 点aと原点の間の距離："
                        + " pontos distancia ponto origem: аналитическая геометрия точки расстояние"
                        + " между точкой началом координат noktalar noktası ve çıkış arasındaki mesafe"
                        + " hinh hoc giai tich diem khoang cach giua diem va goc toa do"

        ));
        return list;
    }

    // Topics for equations, inequations, function graphs and graph transformations
    private List<ItemSonFormulas> getListPhuongTrinh(){
        // Blank lines split the list into three groups: equations and inequations, basic function
        // graphs, then graph transformations. Each title key equals the name of the method that
        // supplies its items, so keep the key and the method name paired when adding a topic.
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("linear_equation", "Linear equation"), linear_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("system_of_two_linear_equations", "System of two linear equations"), system_of_two_linear_equations()));
        list.add(new ItemSonFormulas(getTextInFormulas("quadratic_equation", "Quadratic equation"), quadratic_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("cubic_equation", "Cubic equation"), cubic_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("exponential_equation", "Exponential_equation "), exponential_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("logarithmic_equation", "Logarithmic equation"), logarithmic_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("trigonometric_equation", "Trigonometric equation"), trigonometric_equation()));
        list.add(new ItemSonFormulas(getTextInFormulas("linear_inequation", "Linear inequation"), linear_inequation()));
        list.add(new ItemSonFormulas(getTextInFormulas("quadratic_inequation", "quadratic inequation"), quadratic_inequation()));
        list.add(new ItemSonFormulas(getTextInFormulas("exponential_inequation", "Exponential inequation"), exponential_inequation()));
        list.add(new ItemSonFormulas(getTextInFormulas("logarithmic_inequation", "Logarithmic inequation"), logarithmic_inequation()));
        list.add(new ItemSonFormulas(getTextInFormulas("trigonometric_inequations", "Trigonometric inequations"), trigonometric_inequations()));

        // Function-graph topics. Their images are 10Slide01 to 10Slide08, in this order.
        list.add(new ItemSonFormulas(getTextInFormulas("constant", "Constant"), constant()));
        list.add(new ItemSonFormulas(getTextInFormulas("absolute", "Absolute"), absolute()));
        list.add(new ItemSonFormulas(getTextInFormulas("square_root", "Square Root"), square_root()));
        list.add(new ItemSonFormulas(getTextInFormulas("parabolic", "Parabolic"), parabolic()));
        list.add(new ItemSonFormulas(getTextInFormulas("cubic", "Cubic"), cubic()));
        list.add(new ItemSonFormulas(getTextInFormulas("reciprocal", "Reciprocal"), reciprocal()));
        list.add(new ItemSonFormulas(getTextInFormulas("sec", "Sec"), sec()));
        list.add(new ItemSonFormulas(getTextInFormulas("csc", "Csc"), csc()));

        // The transformation topics continue the same numbering, 10Slide09 to 10Slide12.
        list.add(new ItemSonFormulas(getTextInFormulas("horizontal_shifting", "Horizontal Shifting"), horizontal_shifting()));
        list.add(new ItemSonFormulas(getTextInFormulas("vertical_shifting", "Vertical Shifting"), vertical_shifting()));
        list.add(new ItemSonFormulas(getTextInFormulas("reflection", "Reflection"), reflection()));
        list.add(new ItemSonFormulas(getTextInFormulas("stretching", "Stretching"), stretching()));

        return list;

    }


    /**
     * The topic methods are declared in the reverse of their order in getListPhuongTrinh. Each
     * single-slide topic passes an empty title, an image name and a run of search words.
     */
    private List<ItemFormulas> stretching() {
        List<ItemFormulas> list = new ArrayList<>();
        // The image name is the only link to the picture. Renaming the file means changing this
        // string. The 10Slide files run 01 to 12, from constant up to stretching.
        list.add(new ItemFormulas("", "10Slide12.png",
                "stretching dehnung extension \u06a9\u0634\u0634 etirage nyujtas dilataçao / compressao p\u0430\u0441\u0442\u044f\u0433\u0438\u0432\u0430\u043d\u0438\u0435 esnetme co gian do thi "));
        return list;
    }

    private List<ItemFormulas> reflection() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide11.png",
                " equations reflection gleichungen reflexion ecuaciones jednadžebe egyenletek tükrözes 方程式 鏡映 "
                       + "equaçoes reflexao уравнения отражение denklemler yansıma phuong trinh dao doi xung"));
        return list;
    }

    private List<ItemFormulas> vertical_shifting() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide10.png",
                " equations vertical shifting gleichungen vertikale verschiebung ecuaciones movimiento deplacement vertical jednadžebe egyenletek függőleges eltolas 方程式 垂直移動 equaçoes deslocamento уравнения вертикальное перемещение denklemler dikey kaydırma phuong trinh dich chuyen doc\n"));
        return list;
    }

    private List<ItemFormulas> horizontal_shifting() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide09.png",
                " equations horizontal shifting gleichungen horizontale verschiebung ecuaciones movimiento deplacement horizontal jednadžebe egyenletek vizszintes eltolas 方程式 水平移動 equaçoes deslocamento уравнения горизонтальный сдвиг denklemler yatay kaydırma phuong trinh dich chuyen ngang\n"));
        return list;
    }

    private List<ItemFormulas> csc() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide08.png",
                " equations csc gleichungen cosec ecuaciones jednadžebe egyenletek 方程式 equaçoes уравнения (косеканс) denklemler phuong trinh"));
        return list;
    }

    private List<ItemFormulas> sec() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide07.png",
                "equations sec gleichungen ecuaciones jednadžebe egyenletek 方程式 equaçoes уравнения (секанс) denklemler phuong trinh"));
        return list;
    }

    private List<ItemFormulas> reciprocal() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide06.png",
                " equations reciprocal gleichungen reziprok ecuaciones reciproco reciproque jednadžebe egyenletek inverz 方程式 逆数 equaçoes уравнения обратное число denklemler resiprokal phuong trinh nghich dao"));
        return list;
    }

    private List<ItemFormulas> cubic() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide05.png",
                " equations cubic gleichungen kubisch ecuaciones cubica cubique jednadžebe egyenletek harmadfoku 方程式 立方数 equaçoes уравнения кубический denklemler kübik phuong trinh mu bac"));
        return list;
    }

    private List<ItemFormulas> parabolic() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide04.png",
                " equations parabolic gleichungen ecuaciones parabolica fonction parabolique jednadžebe egyenletek parabola 方程式 自乗 equaçoes уравнения параболический denklemler parabolik phuong trinh mu bac hai"));
        return list;
    }

    private List<ItemFormulas> square_root() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide03.png",
                "equations square root gleichungen quadratwurzel ecuaciones raiz cuadrada racine carree jednadžebe egyenletek negyzetgyök 方程式 平方根 equaçoes quadrada уравнения квадратный корень denklemler karekök phuong trinh can bac hai"));
        return list;
    }

    private List<ItemFormulas> absolute() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide02.png",
                " equations absolute gleichungen ecuaciones valor absoluto valeur absolue jednadžebe egyenletek abszolut 方程式 絶対値 equaçoes modulo уравнения абсолютная величина denklemler mutlak değer phuong trinh tri tuyet doi"));
        return list;
    }

    private List<ItemFormulas> constant() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "10Slide01.png",
                " equations constant gleichungen konstante ecuaciones constante jednadžebe egyenletek konstans 方程式 定数 equaçoes уравнения постоянная denklemler sabit phuong trinh hang so"));
        return list;
    }

    private List<ItemFormulas> trigonometric_inequations() {
        List<ItemFormulas> list = new ArrayList<>();
        // Some slide names end in "en" (04, 06, 08 and 11 of the 4Slide set) and others do not.
        // Each string must match its file name exactly.
        list.add(new ItemFormulas("", "4Slide11en.png",
                "equations trigonometric inequations gleichungen trigonometrische ungleichungen ecuaciones inecuacion trigonometricas inequation trigonometrique jednadžebe egyenletek trigonometrikus egyenlőtlensegek 方程式 三角不等式 equaçoes inequaçao уравнения тригонометрические неравенства denklemler eşitsizlikler phuong trinh bat phuong luong giac"));
        return list;
    }

    private List<ItemFormulas> logarithmic_inequation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide10.png",
                "equations logarithmic inequation gleichungen logarithmische ungleichungen ecuaciones inecuacion logaritmica inequation logarithmique jednadžebe egyenletek logaritmikus egyenlőtlenseg 方程式 対数不等式 equaçoes inequaçao уравнения логарифмическое неравенство denklemler eşitsizlik phuong trinh bat phuong"));
        return list;
    }

    private List<ItemFormulas> exponential_inequation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide09.png",
                "equations exponential inequation gleichungen exponentielle ungleichungen ecuaciones inecuacion exponencial inequation exponentielle jednadžebe egyenletek exponencialis egyenlőtlenseg 方程式 指数関数的不等式 equaçoes inequaçao уравнения экспоненциальная неравенство denklemler üstel eşitsizlik phuong trinh bat phuong mu"));
        return list;
    }

    private List<ItemFormulas> quadratic_inequation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide08en.png",
                " equations quadratic inequation gleichungen quadratische ungleichungen ecuaciones inecuacion cuadratica inequation quadratique jednadžebe egyenletek masodfoku egyenlőtlenseg 方程式 二次不等式 equaçoes inequaçao quadratica уравнения квадратное неравенство denklemler kuadratik eşitsizlik phuong trinh bat phuong bac hai"));
        return list;
    }

    private List<ItemFormulas> linear_inequation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide07.png",
                "equations linear inequation gleichungen ungleichungen ecuaciones inecuacion lineal inequation lineaire jednadžebe egyenletek linearis egyenlőtlenseg 方程式 一次不等式 equaçoes inequaçao linear уравнения линейное неравенство denklemler lineer eşitsizlik phuong trinh bat phuong bac nhat"));
        return list;
    }

    /**
     * One slide followed by four graphs. Each graph is its own item, kept in list order.
     */
    private List<ItemFormulas> trigonometric_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide06en.png",
                " equations trigonometric equation gleichungen 3. trigonometrische gleichungen ecuaciones ecuacion trigonometrica trigonometrique jednadžebe egyenletek trigonometrikus egyenlet 方程式 三角方程式 equaçoes equaçao уравнения тригонометрические denklemler phuong trinh phuong luong giac"));
        // The graph items carry a single space as their search text. The search words for this
        // topic therefore sit only on the first item.
        list.add(new ItemFormulas("", "4Graph06a.png"," "));
        list.add(new ItemFormulas("", "4Graph06b.png"," "));
        list.add(new ItemFormulas("", "4Graph06c.png"," "));
        list.add(new ItemFormulas("", "4Graph06d.png"," "));
        return list;
    }

    private List<ItemFormulas> logarithmic_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide05.png",
                "equations logarithmic equation gleichungen logarithmische gleichungen ecuaciones ecuacion logaritmica logarithmique jednadžebe egyenletek logaritmikus egyenlet 方程式 対数方程式 equaçoes equaçao уравнения логарифмические denklemler phuong trinh phuong"));
        return list;
    }

    private List<ItemFormulas> exponential_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Slide04en.png",
                "equations exponential_equation gleichungen exponentialfunktion ecuaciones ecuacion exponencial exponentielle jednadžebe egyenletek exponencialis egyenlet 方程式 指数方程式 equaçoes equaçao уравнения показательное уравнение denklemler üstel phuong trinh phuong mu\n"));
        // This follow-on graph also has only a space as its search text. The topic's search words
        // stay on the slide above.
        list.add(new ItemFormulas("", "4Graph04.png"," "));
        return list;
    }

/**
 * Builds the formula lists shown by this fragment. Every builder returns a new ArrayList on each
 * call, so a caller can change the result without affecting later calls.
 */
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

/**
 * Holds the geometry formula catalogue. Each getList method builds a new ArrayList with exactly
 * one ItemFormulas, so a caller can change the returned list without affecting later calls.
 */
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

/**
 * Each getList… method builds a fresh ArrayList on every call, so a caller may add to or reorder
 * the result without touching other callers' lists. The name lists come from Arrays.asList instead
 * and cannot grow.
 */
    private List<ItemFormulas> getListSquare(){
        List<ItemFormulas> list = new ArrayList<>();
        // The arguments are a title, an image file name, the formula entries and a keyword string.
        // The title is empty here and in the right-triangle item, and comes from getTextInFormulas
        // in the general-triangle items. The image name must match an entry in getNamesMaths
        // character for character.
        list.add(new ItemFormulas("", "1Slide02.png",
                "4\u00d7a_P_a|a\u2ab52\u2ab6_A_a|a\u00d7\u2ab12\u2ab2_d_a",
                "  hinh hoc hinh vuong geometry square geometrie quadrat geometria cuadrado geometrie carre " +
                        "geometrija geometria negyzet \u5e7e\u4f55\u5b66 \u6b63\u65b9\u5f62 quadrado \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043a\u0432\u0430\u0434\u0440\u0430\u0442 kare"));
        
        return list;
    }

    private List<ItemFormulas> getListRightTriangle(){
        List<ItemFormulas> list = new ArrayList<>();
        // The keyword string starts with two spaces and is all lower case. Accented letters are
        // kept in some words and left out in others, so a new keyword should copy the form of its
        // neighbours.
        list.add(new ItemFormulas("", "1Slide01_2.png",
                "<1\u2a532>\u00d7a\u00d7b_A_a_b|<1\u2a532>\u00d7c\u00d7h_A_c_h",
                "  hinh hoc hinh tam giac vuong " +
                        "geometry right triangle geometrie rechtwinkliges dreieck " +
                        "geometria triangulo rectangulo geometrie triangle rectangle " +
                        "geometrija geometria dereksz\u00f6g\u0171 haromsz\u00f6g " +
                        "\u5e7e\u4f55\u5b66 \u76f4\u89d2\u4e09\u89d2\u5f62 triangulo retangulo \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u044c\u043d\u044b\u0439 \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a " +
                        "dik \u00fc\u00e7gen"));
        
        return list;
    }

    private List<ItemFormulas> getListTriangle(){
        List<ItemFormulas> list = new ArrayList<>();
        // In the formula argument, entries are separated by '|' and fields inside an entry by '_'.
        // For example, "a+b+c_P_a_b_c" holds the expression, then P, then a, b and c. The
        // non-ASCII marks around the exponents and roots are part of that markup and must not be
        // swapped for plain symbols.
        list.add(new ItemFormulas(getTextInFormulas("area_p_perimeter", "a: area, p: perimeter"), "1Slide01.png",
                "<b\u00d7h\u2a532>_A_b_h|a+b+c_P_a_b_c|" +
                        "\u2ab1s\u00d7(s-a)\u00d7(s-b)\u00d7(s-c)\u2ab2_A_s_a_b_c|<P\u2a532>_s_P",
                "  hinh hoc hinh tam giac " +
                        "a: dien tich " +
                        "p: chu vi " +
                        "geometry triangle a: area p: perimeter " +
                        "geometrie dreieck fl\u00e4cheninhalt umfang " +
                        "geometria triangulo area perimetro " +
                        "geometrie aire perimetre " +
                        "geometrija geometria haromsz\u00f6g ter\u00fclet ker\u00fclet \u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 " +
                        "a\uff1a\u9762\u7a4d\u3001 \uff1a\u5468\u56f2 triangulo area \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043f\u0435\u0440\u0438\u043c\u0435\u0442\u0440 " +
                        "\u00fc\u00e7gen alan \u00e7evre"));
        // The last three fields are a, c and b, not a, b, c. Their order follows the order in
        // which they appear in the expression.
        list.add(new ItemFormulas(getTextInFormulas("median", "Median"), "1Slide01_1full.png",
                "<1\u2a532>\u00d7\u2ab12\u00d7a\u2ab52\u2ab6+2\u00d7c\u2ab52\u2ab6-b\u2ab52\u2ab6\u2ab2_m_a_c_b",
                "  hinh hoc hinh tam giac so trung vi " +
                        "geometry triangle median geometrie dreieck " +
                        "geometria triangulo mediana geometrie mediane " +
                        "geometrija geometria haromsz\u00f6g median \u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 \u4e2d\u7dda " +
                        "triangulo \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u043c\u0435\u0434\u0438\u0430\u043d\u0430 \u00fc\u00e7gen kenarortay"));
        // getTextInFormulas takes a key and a fallback text. The fallback here is "Angle
        // bisector".
        list.add(new ItemFormulas(getTextInFormulas("angle_bisector", "Angle bisector"), "1Slide01_2full.png",
                "<2\u2a53a+c>\u00d7\u2ab1a\u00d7c\u00d7s\u00d7(s-b)\u2ab2_g_a_c_s_b",
                "  hinh hoc hinh tam giac duong phan " +
                        "geometry triangle angle bisector " +
                        "geometrie dreieck winkelhalbierende " +
                        "geometria triangulo bisectriz " +
                        "geometrie bissectrice " +
                        "geometrija geometria haromsz\u00f6g sz\u00f6gfelez\u0151 \u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 \u4e8c\u7b49\u5206\u7dda triangulo bissetriz " +
                        "\u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u0431\u0438\u0441\u0441\u0435\u043a\u0442\u0440\u0438\u0441\u0430 \u00fc\u00e7gen a\u00e7\u0131ortay"));
        return list;
    }

    /**
     * This is an abstract class, not an interface, so a lambda cannot stand in for it. Callers
     * must write an anonymous subclass.
     */
    abstract static class RunnableSearch{
        /**
         * Takes the list of ItemSonFormulas handed over by whoever runs the search.
         */
        protected abstract void run(List<ItemSonFormulas> list);
    }

    private List<String> getNamesMaths(){
        // One string holds every name, with U+2A58 between names. Every quoted piece that is
        // followed by another ends with the separator, so the concatenation keeps names apart. If
        // a piece loses its trailing separator, two names merge, e.g. "1Slide02.png1Slide03.png",
        // and neither can be found.
        String input = "1Slide01.png\u2a581Slide01_1full.png\u2a581Slide01_2.png\u2a581Slide01_2full.png\u2a581Slide02.png\u2a581Slide03.png\u2a58" +
                "1Slide04.png\u2a581Slide05.png\u2a581Slide06.png\u2a581Slide06_2.png\u2a581Slide07.png\u2a581Slide07_2.png\u2a581Slide08.png\u2a58" +
                "1Slide09.png\u2a581Slide10.png\u2a581Slide11.png\u2a581Slide11_1full.png\u2a581Slide11_2full.png\u2a581Slide11_3full.png\u2a58" +
                "1Slide11_4full.png\u2a581Slide12.png\u2a581Slide13.png\u2a581Slide13_2.png\u2a581Slide14.png\u2a581Slide15.png\u2a58" +
                "1Slide16.png\u2a582Slide01.png\u2a582Slide02.png\u2a582Slide03.png\u2a582Slide03_full.png\u2a582Slide04.png\u2a58" +
                "2Slide05.png\u2a582Slide06.png\u2a582Slide06_1.png\u2a582Slide06_2.png\u2a582Slide07.png\u2a582Slide08en.png\u2a58" +
                "2Slide08de.png\u2a582Slide08es.png\u2a582Slide08fa.png\u2a582Slide08fr.png\u2a582Slide08hu.png\u2a58" +
                "2Slide08ja.png\u2a582Slide08pt.png\u2a582Slide08ru.png\u2a582Slide08tr.png\u2a582Slide08vi.png\u2a582Slide09.png\u2a58" +
                "2Slide10.png\u2a582Slide11.png\u2a582Slide12.png\u2a582Slide13.png\u2a582Slide14.png\u2a582Slide15.png\u2a58" +
                "3Slide01_2.png\u2a583Slide01en.png\u2a583Slide01es.png\u2a583Slide01de.png\u2a583Slide01fa.png\u2a58" +
                "3Slide01fr.png\u2a583Slide01hu.png\u2a583Slide01ja.png\u2a583Slide01pt.png\u2a583Slide01ru.png\u2a58" +
                "3Slide01tr.png\u2a583Slide01vi.png\u2a583Slide02.png\u2a583Slide03.png\u2a583Slide04.png\u2a583Slide05.png\u2a58" +
                "3Slide05_xfull.png\u2a583Slide06.png\u2a583Slide06_2.png\u2a583Slide07.png\u2a583Slide08.png\u2a583Slide09.png\u2a58" +
                "3Slide10.png\u2a583Slide11.png\u2a583Slide12.png\u2a583Slide12_2.png\u2a583Slide13.png\u2a584Graph03.png\u2a584Graph03b.png\u2a58" +
                "4Graph04.png\u2a584Graph06a.png\u2a584Graph06b.png\u2a584Graph06c.png\u2a584Graph06d.png\u2a584Slide01.png\u2a58" +
                "4Slide02.png\u2a584Slide03_fullen.png\u2a584Slide03_fulles.png\u2a584Slide03_fullfa.png\u2a584Slide03_fullfr.png\u2a58" +
                "4Slide03_fullhu.png\u2a584Slide03_fullpt.png\u2a584Slide03_fullja.png\u2a584Slide03_fullde.png\u2a58" +
                "4Slide03_fullru.png\u2a584Slide03_fulltr.png\u2a584Slide03_fullvi.png\u2a584Slide03en.png\u2a584Slide03de.png\u2a58" +
                "4Slide03es.png\u2a584Slide03fa.png\u2a584Slide03fr.png\u2a584Slide03hu.png\u2a584Slide03pt.png\u2a584Slide03ja.png\u2a58" +
                "4Slide03ru.png\u2a584Slide03tr.png\u2a584Slide03vi.png\u2a584Slide04en.png\u2a584Slide04de.png\u2a58" +
                "4Slide04es.png\u2a584Slide04fa.png\u2a584Slide04fr.png\u2a584Slide04ja.png\u2a584Slide04hu.png\u2a58" +
                "4Slide04pt.png\u2a584Slide04ru.png\u2a584Slide04tr.png\u2a584Slide04vi.png\u2a584Slide05.png\u2a584Slide06en.png\u2a58" +
                "4Slide06de.png\u2a584Slide06es.png\u2a584Slide06fa.png\u2a584Slide06fr.png\u2a584Slide06hu.png\u2a58" +
                "4Slide06ja.png\u2a584Slide06pt.png\u2a584Slide06ru.png\u2a584Slide06tr.png\u2a584Slide06vi.png\u2a58" +
                "4Slide07.png\u2a584Slide08en.png\u2a584Slide08de.png\u2a584Slide08es.png\u2a584Slide08fa.png\u2a584Slide08fr.png\u2a58" +
                "4Slide08hu.png\u2a584Slide08ja.png\u2a584Slide08pt.png\u2a584Slide08ru.png\u2a584Slide08tr.png\u2a58" +
                "4Slide08vi.png\u2a584Slide09.png\u2a584Slide10.png\u2a584Slide11en.png\u2a584Slide11de.png\u2a584Slide11es.png\u2a58" +
                "4Slide11fa.png\u2a584Slide11fr.png\u2a584Slide11hu.png\u2a584Slide11ja.png\u2a584Slide11pt.png\u2a584Slide11ru.png\u2a58" +
                "4Slide11tr.png\u2a584Slide11vi.png\u2a585Slide01.png\u2a585Slide01_2.png\u2a585Slide02.png\u2a585Slide02_2.png\u2a58" +
                "5Slide03.png\u2a585Slide03_2.png\u2a585Slide03_3.png\u2a585Slide04.png\u2a585Slide04_2.png\u2a585Slide05_1.png\u2a58" +
                "5Slide05en.png\u2a585Slide05de.png\u2a585Slide05es.png\u2a585Slide05fa.png\u2a585Slide05fr.png\u2a585Slide05hu.png\u2a58" +
                "5Slide05ja.png\u2a585Slide05pt.png\u2a585Slide05ru.png\u2a585Slide05tr.png\u2a585Slide05vi.png\u2a585Slide06_1.png\u2a58" +
                "5Slide06en.png\u2a585Slide06de.png\u2a585Slide06es.png\u2a585Slide06fa.png\u2a585Slide06fr.png\u2a585Slide06hu.png\u2a58" +
                "5Slide06ja.png\u2a585Slide06pt.png\u2a585Slide06ru.png\u2a585Slide06tr.png\u2a585Slide06vi.png\u2a585Slide07_1.png\u2a58" +
                "5Slide07en.png\u2a585Slide07de.png\u2a585Slide07es.png\u2a585Slide07fa.png\u2a585Slide07fr.png\u2a585Slide07hu.png\u2a58" +
                "5Slide07ja.png\u2a585Slide07pt.png\u2a585Slide07ru.png\u2a585Slide07tr.png\u2a585Slide07vi.png\u2a58" +
                "5Slide10.png\u2a585Slide11.png\u2a585Slide12.png\u2a585Slide13.png\u2a585Slide15.png\u2a585Slide16.png\u2a585Slide17.png\u2a58" +
                "5Slide18.png\u2a585Slide19.png\u2a585Slide20.png\u2a585Slide21.png\u2a585Slide22.png\u2a585Slide23.png\u2a58" +
                "5Slide24.png\u2a585Slide25.png\u2a585Slide26.png\u2a585Slide27.png\u2a586Slide01.png\u2a586Slide01_2.png\u2a58" +
                "6Slide02.png\u2a586Slide03.png\u2a586Slide04.png\u2a587Slide01.png\u2a587Slide02.png\u2a587Slide03.png\u2a587Slide04.png\u2a58" +
                "7Slide05.png\u2a587Slide06.png\u2a587Slide07.png\u2a587Slide08.png\u2a587Slide12.png\u2a587Slide13.png\u2a58" +
                "7Slide14.png\u2a587Slide15.png\u2a587Slide16.png\u2a587Slide17.png\u2a587Slide18.png\u2a587Slide19.png\u2a58" +
                "7Slide20.png\u2a587Slide22.png\u2a587Slide23.png\u2a587Slide25.png\u2a587Slide26.png\u2a587Slide27.png\u2a58" +
                "7Slide28.png\u2a587Slide30.png\u2a587Slide31.png\u2a587Slide32.png\u2a587Slide33.png\u2a587Slide34.png\u2a58" +
                "7Slide35.png\u2a587Slide36.png\u2a587Slide38.png\u2a587Slide39.png\u2a587Slide40.png\u2a587Slide41.png\u2a58" +
                "8Slide01.png\u2a588Slide02.png\u2a588Slide03.png\u2a588Slide04.png\u2a588Slide03_full.png\u2a588Slide04_full.png\u2a58" +
                "8Slide05.png\u2a588Slide05_full.png\u2a588Slide06.png\u2a588Slide07.png\u2a5811Slide01.png\u2a5811Slide02.png\u2a58" +
                "11Slide03.png\u2a5811Slide04.png\u2a5811Slide05.png\u2a5811Slide06.png\u2a5811Slide07.png\u2a5811Slide08.png\u2a58" +
                "11Slide09.png\u2a5811Slide10.png\u2a5811Slide11.png\u2a5811Slide12.png\u2a5811Slide13.png\u2a5811Slide14.png\u2a58" +
                "11Slide15.png\u2a5811Slide16.png\u2a5811Slide17.png\u2a5811Slide18.png\u2a5811Slide19.png\u2a5811Slide20.png\u2a58" +
                "11Slide21.png\u2a5811Slide22.png\u2a5811Slide23.png\u2a5811Slide24.png\u2a5811Slide25.png\u2a5812Slide01.png\u2a58" +
                "12Slide02.png\u2a5812Slide03.png\u2a5812Slide04.png\u2a5812Slide05.png\u2a5812Slide06.png\u2a5812Slide07.png\u2a58" +
                "12Slide08.png\u2a5812Slide09.png\u2a5812Slide09_1.png\u2a5812Slide09_2.png\u2a5812Slide10.png\u2a58" +
                "12Slide11.png\u2a5812Slide12.png\u2a5812Slide13.png\u2a5812Slide14.png\u2a5812Slide15.png\u2a5812Slide16.png\u2a58" +
                "12Slide17.png\u2a5810Slide01.png\u2a5810Slide02.png\u2a5810Slide03.png\u2a5810Slide04.png\u2a58" +
                "10Slide05.png\u2a5810Slide06.png\u2a5810Slide07.png\u2a5810Slide08.png\u2a5810Slide09.png\u2a58" +
                "10Slide10.png\u2a5810Slide11.png\u2a5810Slide12.png";
        // U+2A58 has no special meaning in a regex, so split matches it literally. The string has
        // no trailing separator, so the last element is "10Slide12.png". split would drop trailing
        // empty elements anyway. A doubled separator would leave an empty string in the middle of
        // the list.
        return Arrays.asList(input.split("\u2a58"));
    }

    private List<String> getNamePhysical(){
        // Same layout as getNamesMaths: names are separated by U+2A58, and every piece but the
        // last ends with the separator. The numbers skip values (1Co35, 1Co40, 2Elec14 are
        // absent), so a gap in the sequence does not by itself mean a name was lost. Only some
        // files here carry a language suffix, and only "en".
        String input = "1Co01.png\u2a581Co02.png\u2a581Co03.png\u2a581Co04.png\u2a581Co05.png\u2a581Co06.png\u2a581Co07.png\u2a581Co08.png\u2a58" +
                "1Co09.png\u2a581Co10.png\u2a581Co11.png\u2a581Co12.png\u2a581Co13.png\u2a581Co14.png\u2a581Co15en.png\u2a581Co16.png\u2a58" +
                "1Co17.png\u2a581Co18.png\u2a581Co19.png\u2a581Co20.png\u2a581Co21.png\u2a581Co22.png\u2a581Co23.png\u2a581Co24.png\u2a58" +
                "1Co25.png\u2a581Co26.png\u2a581Co27.png\u2a581Co28.png\u2a581Co29.png\u2a581Co30.png\u2a581Co31.png\u2a581Co32.png\u2a58" +
                "1Co33.png\u2a581Co33_1.png\u2a581Co34.png\u2a581Co36.png\u2a581Co37.png\u2a581Co38.png\u2a581Co39.png\u2a581Co42.png\u2a58" +
                "1Co43.png\u2a581Co44.png\u2a581Co45.png\u2a581Co46.png\u2a581Co47.png\u2a581Co48.png\u2a581Co49.png\u2a581Co50.png\u2a58" +
                "1Co60.png\u2a581Co61.png\u2a581Co62.png\u2a581Co63.png\u2a581Co64.png\u2a581Co65.png\u2a581Co66.png\u2a58" +
                "2Elec01.png\u2a582Elec02.png\u2a582Elec03.png\u2a582Elec04.png\u2a582Elec05.png\u2a582Elec06.png\u2a582Elec07.png\u2a582Elec08.png\u2a58" +
                "2Elec09.png\u2a582Elec10.png\u2a582Elec11.png\u2a582Elec12.png\u2a582Elec13.png\u2a582Elec20.png\u2a582Elec21.png\u2a582Elec22.png\u2a58" +
                "2Elec23.png\u2a582Elec24.png\u2a582Elec25.png\u2a582Elec26.png\u2a582Elec27.png\u2a582Elec28.png\u2a582Elec29.png\u2a582Elec30.png\u2a58" +
                "2Elec31.png\u2a582Elec32.png\u2a582Elec33.png\u2a582Elec34.png\u2a582Elec40.png\u2a582Elec41.png\u2a582Elec42.png\u2a582Elec43.png\u2a58" +
                "2Elec44.png\u2a582Elec45.png\u2a582Elec46.png\u2a582Elec47.png\u2a582Elec48.png\u2a582Elec49.png\u2a582Elec50.png\u2a582Elec60.png\u2a58" +
                "2Elec61.png\u2a582Elec62.png\u2a582Elec63.png\u2a582Elec64.png\u2a582Elec65.png\u2a582Elec66.png\u2a582Elec67.png\u2a58" +
                "2Elec68.png\u2a582Elec69.png\u2a582Elec70.png\u2a583Nhiet01.png\u2a583Nhiet02.png\u2a583Nhiet03.png\u2a583Nhiet04.png\u2a58" +
                "3Nhiet05.png\u2a583Nhiet06.png\u2a583Nhiet07.png\u2a583Nhiet08.png\u2a583Nhiet10.png\u2a583Nhiet11en.png\u2a58" +
                "3Nhiet12.png\u2a583Nhiet13en.png\u2a583Nhiet16.png\u2a583Nhiet17.png\u2a583Nhiet18.png\u2a583Nhiet19.png\u2a58" +
                "3Nhiet20.png\u2a583Nhiet21.png\u2a583Nhiet22.png\u2a583Nhiet23.png\u2a583Nhiet24.png\u2a583Nhiet25.png\u2a58" +
                "3Nhiet26.png\u2a584Daodong01.png\u2a584Daodong02.png\u2a584Daodong03.png\u2a584Daodong04.png\u2a584Daodong05.png\u2a58" +
                "4Daodong06.png\u2a584Daodong07.png\u2a584Daodong08.png\u2a584Daodong09.png\u2a584Daodong10.png\u2a58" +
                "4Daodong11.png\u2a584Daodong12en.png\u2a584Daodong13.png\u2a584Daodong14.png\u2a584Daodong15.png\u2a58" +
                "4Daodong16.png\u2a584Daodong17.png\u2a584Daodong18.png\u2a585Quang01.png\u2a585Quang02.png\u2a585Quang03.png\u2a58" +
                "5Quang04.png\u2a585Quang05.png\u2a585Quang06.png\u2a585Quang07.png\u2a585Quang08.png\u2a585Quang10.png\u2a58" +
                "5Quang11.png\u2a585Quang12.png\u2a585Quang20.png\u2a585Quang21.png\u2a585Quang22.png\u2a586Hatnhan00.png\u2a58" +
                "6Hatnhan01.png\u2a586Hatnhan02.png\u2a586Hatnhan03.png\u2a586Hatnhan04.png\u2a586Hatnhan05.png\u2a58" +
                "6Hatnhan06.png\u2a586Hatnhan07.png\u2a586Hatnhan08.png\u2a586Hatnhan09en.png\u2a586Hatnhan12.png\u2a58Contans01.png\u2a58" +
                "Contans02.png\u2a58Contans03.png\u2a58Contans04.png\u2a58Contans05.png\u2a58Contans06.png\u2a58Contans07.png\u2a58" +
                "Contans08.png\u2a58Contans09.png\u2a58Contans10.png\u2a58Contans11.png\u2a58Contans12.png\u2a58Contans13.png\u2a58" +
                "Contans14.png\u2a58Contans15.png\u2a58Contans16.png\u2a58Contans17.png\u2a58" +
                "Contans20.png\u2a58Contans21.png\u2a58Contans22.png\u2a58Contans23.png\u2a58Contans25.png\u2a58Contans26.png\u2a58" +
                "Contans27.png\u2a58Contans28.png\u2a58Contans29.png\u2a58Contans30.png\u2a58Contans31.png\u2a58Contans32.png\u2a58" +
                "Contans33.png\u2a58Contans34.png";
        // As in getNamesMaths, the result is fixed-size and keeps the order written above.
        return Arrays.asList(input.split("\u2a58"));
    }

    @Override
    public void reDrawMath(){
    }

    // ---- sections and topics without a formula string: each legend by its loadText key, each
    // image from the download lists, keywords from the English titles ----

    // loadText lists "angled_projectile_motion" and "newton_third_law" twice where their "_1"
    // legend keys were meant; getTextInFormulas still finds those through Utils.getText.
    private List<ItemFormulas> angled_projectile_motion() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("angled_projectile_motion_1", "v0: initial velocity (m/s), \u03b1: angle of launch, g: gravitational acceleration (m/s\u00b2)"), "1Co12.png",
                "  mechanics angled projectile motion v0: initial velocity (m/s), \u03b1: angle of launch, g: gravitational acceleration (m/s\u00b2)"));
        return list;
    }

    private List<ItemFormulas> horizontal_projectile_motion() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("horizontal_projectile_motion_1", "v0: initial velocity (m/s), h: height (m), g: gravitational acceleration (m/s\u00b2)"), "1Co13.png",
                "  mechanics horizontal projectile motion v0: initial velocity (m/s), h: height (m), g: gravitational acceleration (m/s\u00b2)"));
        return list;
    }

    private List<ItemFormulas> sliding_motion_on_an_inclined_plane() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("sliding_motion_on_an_inclined_plane_1", "\u03b1: angle of the inclined plane, g: gravitational acceleration (m/s\u00b2)"), "1Co14.png",
                "  mechanics sliding motion on an inclined plane \u03b1: angle of the plane, g: gravitational acceleration (m/s\u00b2)"));
        list.add(new ItemFormulas(getTextInFormulas("sliding_motion_on_an_inclined_plane_2", "\u03bc: coefficient of friction"), "1Co15en.png",
                "  mechanics sliding motion on an inclined plane \u03bc: coefficient of friction"));
        return list;
    }

    private List<ItemFormulas> attractive_force() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("attractive_force_1", "m1, m2: masses (kg), r: distance between them (m), G: gravitational constant"), "1Co16.png",
                "  mechanics attractive force m1, m2: masses (kg), r: distance between them (m), g: gravitational constant"));
        return list;
    }

    private List<ItemFormulas> gravitational_force() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("gravitational_force_1", "m: mass (kg), M: mass of the Earth (kg), R: radius of the Earth (m), h: height (m)"), "1Co17.png",
                "  mechanics gravitational force m: mass (kg), of the earth r: radius (m), h: height (m)"));
        return list;
    }

    private List<ItemFormulas> gravitational_acceleration() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("gravitational_acceleration_1", "g: gravitational acceleration at the ground (m/s\u00b2)"), "1Co18.png",
                "  mechanics gravitational acceleration g: at the ground (m/s\u00b2)"));
        list.add(new ItemFormulas(getTextInFormulas("gravitational_acceleration_2", "g_h: gravitational acceleration at height h (m/s\u00b2)"), "1Co19.png",
                "  mechanics gravitational acceleration g_h: at height h (m/s\u00b2)"));
        return list;
    }

    private List<ItemFormulas> force_of_gravity() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("force_of_gravity_1", "P: weight (N), m: mass (kg), g: gravitational acceleration (m/s\u00b2)"), "1Co20.png",
                "  mechanics force of gravity p: weight (n), m: mass (kg), g: gravitational acceleration (m/s\u00b2)"));
        return list;
    }

    private List<ItemFormulas> newton_first_law() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("newton_first_law_1", "F: net force (N), a: acceleration (m/s\u00b2)"), "1Co21.png",
                "  mechanics newton\u2019s first law f: net force (n), a: acceleration (m/s\u00b2)"));
        return list;
    }

    private List<ItemFormulas> newton_second_law() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("newton_second_law_1", "F: net force (N), m: mass (kg), a: acceleration (m/s\u00b2)"), "1Co22.png",
                "  mechanics newton\u2019s second law f: net force (n), m: mass (kg), a: acceleration (m/s\u00b2)"));
        return list;
    }

    private List<ItemFormulas> newton_third_law() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("newton_third_law_1", "F_AB: force of A on B, F_BA: force of B on A"), "1Co23.png",
                "  mechanics newton\u2019s third law f_ab: force of a on b, f_ba: b"));
        return list;
    }

    private List<ItemFormulas> capacitances_in_series() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec10.png",
                "  electricity capacitances in series"));
        return list;
    }

    private List<ItemFormulas> capacitances_in_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec11.png",
                "  electricity capacitances in parallel"));
        return list;
    }

    private List<ItemFormulas> electric_field_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec12.png",
                "  electricity electric field energy"));
        return list;
    }

    private List<ItemFormulas> energy_of_capacitor() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("energy_of_capacitor_1", "W: energy (J), Q: charge (C), U: voltage (V), C: capacitance (F)"), "2Elec13.png",
                "  electricity energy of capacitor w: (j), q: charge (c), u: voltage (v), c: capacitance (f)"));
        return list;
    }

    private List<ItemFormulas> electric_current() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("electric_current_1", "I: current (A), \u0394q: charge through the cross section (C), \u0394t: time (s)"), "2Elec20.png",
                "  electricity electric current i: (a), \u03b4q: charge through the cross section (c), \u03b4t: time (s)"));
        return list;
    }

    private List<ItemFormulas> ohm_law() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("ohm_law_1", "I: current (A), U: voltage (V), R: resistance (\u03a9)"), "2Elec21.png",
                "  electricity ohm\u2019s law i: current (a), u: voltage (v), r: resistance (\u03c9)"));
        return list;
    }

    private List<ItemFormulas> work_created_by_current_joule_law() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec22.png",
                "  electricity work created by a current (joule\u2019s law)"));
        return list;
    }

    private List<ItemFormulas> electrical_power() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec23.png",
                "  electricity electrical power"));
        return list;
    }

    private List<ItemFormulas> resistance() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("resistance_1", "\u03c1: resistivity (\u03a9m), l: length (m), S: cross-sectional area (m\u00b2)"), "2Elec24.png",
                "  electricity resistance \u03c1: resistivity (\u03c9m), l: length (m), s: cross-sectional area (m\u00b2)"));
        list.add(new ItemFormulas("", "2Elec25.png",
                "  electricity resistance"));
        return list;
    }

    private List<ItemFormulas> series_circuits() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec26.png",
                "  electricity series circuits"));
        return list;
    }

    private List<ItemFormulas> parallel_circuits() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec27.png",
                "  electricity parallel circuits"));
        return list;
    }

    private List<ItemFormulas> work_or_heat_energy_produced_by_resistor() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec28.png",
                "  electricity work or heat energy produced by a resistor"));
        return list;
    }

    private List<ItemFormulas> power_consumption_of_resistor() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec29.png",
                "  electricity power consumption of a resistor"));
        return list;
    }

    private List<ItemFormulas> electromotive_force_of_electrical_generator() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("electromotive_force_of_electrical_generator_1", "E: electromotive force (V), A: work of the generator (J), q: charge (C)"), "2Elec30.png",
                "  electricity electromotive force of an electrical generator e: (v), a: work the (j), q: charge (c)"));
        return list;
    }

    private List<ItemFormulas> generators_in_series() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("generators_in_series_1", "E_b: electromotive force of the bank, r_b: internal resistance of the bank"), "2Elec31.png",
                "  electricity generators in series e_b: electromotive force of the bank, r_b: internal resistance bank"));
        return list;
    }

    private List<ItemFormulas> generators_in_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec32.png",
                "  electricity generators in parallel"));
        return list;
    }

    private List<ItemFormulas> generators_in_series_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec33.png",
                "  electricity generators in series-parallel"));
        return list;
    }

    /**
     * The thermal physics sections in the order of their keys in loadText; images 3Nhiet01 to
     * 3Nhiet26.
     */
    private List<ItemSonFormulas> getListThermalPhysics() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("kelvin_temperature", "kelvin temperature"), kelvin_temperature()));
        list.add(new ItemSonFormulas(getTextInFormulas("equation_of_state", "equation of state"), equation_of_state()));
        list.add(new ItemSonFormulas(getTextInFormulas("ideal_gas_law", "ideal gas law"), ideal_gas_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("boyle_law_for_pressure", "boyle\u2019s law for pressure"), boyle_law_for_pressure()));
        list.add(new ItemSonFormulas(getTextInFormulas("gay_lussac_law_of_pressure_temperature", "gay-lussac\u2019s law of pressure-temperature"), gay_lussac_law_of_pressure_temperature()));
        list.add(new ItemSonFormulas(getTextInFormulas("charles_law_of_volumes", "charles\u2019s law of volumes"), charles_law_of_volumes()));
        list.add(new ItemSonFormulas(getTextInFormulas("heat", "heat"), heat()));
        list.add(new ItemSonFormulas(getTextInFormulas("fusion_freezing_or_solidification", "fusion (freezing or solidification)"), fusion_freezing_or_solidification()));
        list.add(new ItemSonFormulas(getTextInFormulas("vaporization", "vaporization"), vaporization()));
        list.add(new ItemSonFormulas(getTextInFormulas("linear_expansion", "linear expansion"), linear_expansion()));
        list.add(new ItemSonFormulas(getTextInFormulas("volume_expansion", "volume expansion"), volume_expansion()));
        list.add(new ItemSonFormulas(getTextInFormulas("area_expansion", "area expansion"), area_expansion()));
        list.add(new ItemSonFormulas(getTextInFormulas("change_of_density", "change of density"), change_of_density()));
        list.add(new ItemSonFormulas(getTextInFormulas("change_of_diameter_of_the_cross_section_of_a_solid", "change of diameter of the cross section of a solid"), change_of_diameter_of_the_cross_section_of_a_solid()));
        list.add(new ItemSonFormulas(getTextInFormulas("the_first_law_of_thermodynamics", "the first law of thermodynamics"), the_first_law_of_thermodynamics()));
        list.add(new ItemSonFormulas(getTextInFormulas("application_of_first_law_to_ideal_gas_laws", "application of first law to ideal gas laws"), application_of_first_law_to_ideal_gas_laws()));
        list.add(new ItemSonFormulas(getTextInFormulas("the_second_law_of_thermodynamics", "the second law of thermodynamics"), the_second_law_of_thermodynamics()));
        return list;
    }

    private List<ItemFormulas> kelvin_temperature() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("kelvin_temperature_1", "T: absolute temperature (K), t: temperature (\u00b0C)"), "3Nhiet01.png",
                "  thermal physics kelvin temperature t: absolute (k), (\u00b0c)"));
        return list;
    }

    private List<ItemFormulas> equation_of_state() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("equation_of_state_1", "p: pressure, V: volume, T: absolute temperature (K)"), "3Nhiet02.png",
                "  thermal physics equation of state p: pressure, v: volume, t: absolute temperature (k)"));
        return list;
    }

    private List<ItemFormulas> ideal_gas_law() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "3Nhiet03.png",
                "  thermal physics ideal gas law"));
        return list;
    }

    private List<ItemFormulas> boyle_law_for_pressure() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("boyle_law_for_pressure_1", "at constant temperature"), "3Nhiet04.png",
                "  thermal physics boyle\u2019s law for pressure at constant temperature"));
        return list;
    }

    private List<ItemFormulas> gay_lussac_law_of_pressure_temperature() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("gay_lussac_law_of_pressure_temperature_1", "at constant volume"), "3Nhiet05.png",
                "  thermal physics gay-lussac\u2019s law of pressure-temperature at constant volume"));
        list.add(new ItemFormulas(getTextInFormulas("gay_lussac_law_of_pressure_temperature_2", ""), "3Nhiet06.png",
                "  thermal physics gay-lussac\u2019s law of pressure-temperature"));
        list.add(new ItemFormulas(getTextInFormulas("gay_lussac_law_of_pressure_temperature_3", ""), "3Nhiet07.png",
                "  thermal physics gay-lussac\u2019s law of pressure-temperature"));
        return list;
    }

    private List<ItemFormulas> charles_law_of_volumes() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("charles_law_of_volumes_1", "at constant pressure"), "3Nhiet08.png",
                "  thermal physics charles\u2019s law of volumes at constant pressure"));
        return list;
    }

    private List<ItemFormulas> heat() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("heat_1", "Q: heat (J), m: mass (kg), c: specific heat (J/kg.K), \u0394t: change of temperature"), "3Nhiet10.png",
                "  thermal physics heat q: (j), m: mass (kg), c: specific (j/kg.k), \u03b4t: change of temperature"));
        list.add(new ItemFormulas(getTextInFormulas("heat_2", ""), "3Nhiet11en.png",
                "  thermal physics heat"));
        return list;
    }

    private List<ItemFormulas> fusion_freezing_or_solidification() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("fusion_freezing_or_solidification_1", "\u03bb: specific heat of fusion (J/kg), m: mass (kg)"), "3Nhiet12.png",
                "  thermal physics fusion (freezing or solidification) \u03bb: specific heat of (j/kg), m: mass (kg)"));
        return list;
    }

    private List<ItemFormulas> vaporization() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("vaporization_1", "L: specific heat of vaporization (J/kg), m: mass (kg)"), "3Nhiet13en.png",
                "  thermal physics vaporization l: specific heat of (j/kg), m: mass (kg)"));
        return list;
    }

    private List<ItemFormulas> spring() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("spring_1", "k: spring constant (N/m), m: mass (kg), T: period (s)"), "4Daodong01.png",
                "  periodic motion spring k: constant (n/m), m: mass (kg), t: period (s)"));
        return list;
    }

    private List<ItemFormulas> springs_in_series() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("springs_in_series_1", "k1, k2: spring constants, k: equivalent spring constant"), "4Daodong02.png",
                "  periodic motion springs in series k1, k2: spring constants, k: equivalent constant"));
        return list;
    }

    private List<ItemFormulas> springs_in_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Daodong03.png",
                "  periodic motion springs in parallel"));
        return list;
    }

    private List<ItemFormulas> simple_pendulum() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("simple_pendulum_1", "l: length of the pendulum (m), g: gravitational acceleration (m/s\u00b2), T: period (s)"), "4Daodong04.png",
                "  periodic motion simple pendulum l: length of the (m), g: gravitational acceleration (m/s\u00b2), t: period (s)"));
        return list;
    }

    private List<ItemFormulas> motion_equations() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("motion_equations_1", "A: amplitude, \u03c9: angular frequency (rad/s), \u03c6: initial phase, t: time (s)"), "4Daodong05.png",
                "  periodic motion equations a: amplitude, \u03c9: angular frequency (rad/s), \u03c6: initial phase, t: time (s)"));
        return list;
    }

    private List<ItemFormulas> energy() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("energy_1", "k: spring constant (N/m), A: amplitude (m), m: mass (kg), \u03c9: angular frequency (rad/s)"), "4Daodong06.png",
                "  periodic motion energy k: spring constant (n/m), a: amplitude (m), m: mass (kg), \u03c9: angular frequency (rad/s)"));
        return list;
    }

    private List<ItemFormulas> change_period_following_change_temperature() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("change_period_following_change_temperature_1", "\u03b1: coefficient of linear expansion of the string, \u0394t: change of temperature"), "4Daodong07.png",
                "  periodic motion change of period following the temperature \u03b1: coefficient linear expansion string, \u03b4t:"));
        return list;
    }

    private List<ItemFormulas> pendulum() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("pendulum_1", "I: moment of inertia (kg.m\u00b2), m: mass (kg), d: distance from the axis to the centre of mass (m)"), "4Daodong09.png",
                "  periodic motion pendulum i: moment of inertia (kg.m\u00b2), m: mass (kg), d: distance from the axis to centre (m)"));
        return list;
    }

    private List<ItemFormulas> wavelength() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "4Daodong10.png",
                "  periodic motion wavelength"));
        return list;
    }

    private List<ItemFormulas> law_of_refraction() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("law_of_refraction_1", "i: angle of incidence, r: angle of refraction, n1, n2: refractive indices"), "5Quang03.png",
                "  optics law of refraction i: angle incidence, r: refraction, n1, n2: refractive indices"));
        list.add(new ItemFormulas(getTextInFormulas("law_of_refraction_2", "n21: relative refractive index of medium 2 to medium 1"), "5Quang04.png",
                "  optics law of refraction n21: relative refractive index medium 2 to 1"));
        return list;
    }

    private List<ItemFormulas> total_reflection_phenomenon() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("total_reflection_phenomenon_1", "i_gh: critical angle, n1 > n2"), "5Quang05.png",
                "  optics total reflection phenomenon i_gh: critical angle, n1 > n2"));
        return list;
    }

    private List<ItemFormulas> prism() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("prism_1", "A: apex angle, n: refractive index of the prism"), "5Quang06.png",
                "  optics prism a: apex angle, n: refractive index of the"));
        list.add(new ItemFormulas(getTextInFormulas("prism_2", "D: angle of deviation"), "5Quang07.png",
                "  optics prism d: angle of deviation"));
        list.add(new ItemFormulas(getTextInFormulas("prism_3", "D_min: minimum angle of deviation"), "5Quang08.png",
                "  optics prism d_min: minimum angle of deviation"));
        return list;
    }

    private List<ItemFormulas> thin_lens() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("thin_lens_1", "f: focal length, d: object distance, d\u2019: image distance"), "5Quang10.png",
                "  optics thin lens f: focal length, d: object distance, d\u2019: image distance"));
        return list;
    }

    private List<ItemFormulas> magnification_factor() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("magnification_factor_1", "k: magnification factor, d: object distance, d\u2019: image distance"), "5Quang11.png",
                "  optics magnification factor k: factor, d: object distance, d\u2019: image distance"));
        return list;
    }

    private List<ItemFormulas> power_of_the_lens() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("power_of_the_lens_1", "D: power of the lens (dp), f: focal length (m)"), "5Quang12.png",
                "  optics power of the lens d: (dp), f: focal length (m)"));
        return list;
    }

    private List<ItemFormulas> photon_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("photon_energy_1", "h: planck constant, f: frequency (Hz), \u03bb: wavelength (m), c: speed of light (m/s)"), "5Quang20.png",
                "  optics photon energy h: planck constant, f: frequency (hz), \u03bb: wavelength (m), c: speed of light (m/s)"));
        return list;
    }

    private List<ItemFormulas> condition_to_have_photoelectric_effect() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("condition_11", "\u03bb0: threshold wavelength, A: work function"), "5Quang21.png",
                "  optics condition to have photoelectric effect \u03bb0: threshold wavelength, a: work function"));
        return list;
    }

    private List<ItemFormulas> einstein_equation_about_photoelectric_effect() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("einstein_equation_about_photoelectric_effect_1", "A: work function, v0max: maximum initial speed of the photoelectrons"), "5Quang22.png",
                "  optics einstein\u2019s equation about photoelectric effect a: work function, v0max: maximum initial speed of the photoelectrons"));
        return list;
    }

    /**
     * The geometry sections in the order of their keys in loadText; images 1Slide01 to 1Slide16.
     */
    private List<ItemSonFormulas> getListHinhHoc() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("triangle", "Triangle"), getListTriangle()));
        list.add(new ItemSonFormulas(getTextInFormulas("right_triangle", "Right triangle"), getListRightTriangle()));
        list.add(new ItemSonFormulas(getTextInFormulas("square", "Square"), getListSquare()));
        list.add(new ItemSonFormulas(getTextInFormulas("rectangle", "Rectangle"), getListRectangle()));
        list.add(new ItemSonFormulas(getTextInFormulas("parallelogram", "Parallelogram"), getListparallelogram()));
        list.add(new ItemSonFormulas(getTextInFormulas("lozenge", "Lozenge"), getListlozenge()));
        list.add(new ItemSonFormulas(getTextInFormulas("trapezoid", "Trapezoid"), getListtrapezoid()));
        list.add(new ItemSonFormulas(getTextInFormulas("convex_quadrilateral", "Convex quadrilateral"), getListconvex_quadrilateral()));
        list.add(new ItemSonFormulas(getTextInFormulas("circle", "Circle"), getListcircle()));
        list.add(new ItemSonFormulas(getTextInFormulas("segment_of_circle", "Segment of circle"), getListsegment_of_circle()));
        list.add(new ItemSonFormulas(getTextInFormulas("sector_of_circle", "Sector of circle"), getListsector_of_circle()));
        list.add(new ItemSonFormulas(getTextInFormulas("regular_polygon_of_n_sides", "Regular polygon of n sides"), getListregular_polygon_of_n_sides()));
        list.add(new ItemSonFormulas(getTextInFormulas("hexagon", "Hexagon"), getListhexagon()));
        list.add(new ItemSonFormulas(getTextInFormulas("sphere", "Sphere"), getListsphere()));
        list.add(new ItemSonFormulas(getTextInFormulas("spherical_cap", "Spherical cap"), getListspherical_cap()));
        list.add(new ItemSonFormulas(getTextInFormulas("spherical_segment", "Spherical segment"), getListspherical_segment()));
        list.add(new ItemSonFormulas(getTextInFormulas("spherical_sector", "Spherical sector"), getListspherical_sector()));
        list.add(new ItemSonFormulas(getTextInFormulas("torus", "Torus"), getListtorus()));
        list.add(new ItemSonFormulas(getTextInFormulas("cylinder", "Cylinder"), getListcylinder()));
        list.add(new ItemSonFormulas(getTextInFormulas("cone", "Cone"), getListcone()));
        list.add(new ItemSonFormulas(getTextInFormulas("frustum_of_right_circular_cone", "Frustum of right circular cone"), getListfrustum_of_right_circular_cone()));
        list.add(new ItemSonFormulas(getTextInFormulas("pyramid", "Pyramid"), getListpyramid()));
        list.add(new ItemSonFormulas(getTextInFormulas("cuboid", "Cuboid"), getListcuboid()));
        list.add(new ItemSonFormulas(getTextInFormulas("triangular_prism", "Triangular prism"), getListtriangular_prism()));
        return list;
    }

    private List<ItemFormulas> getListtriangular_prism() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "1Slide16.png",
                "  geometry triangular prism"));
        return list;
    }

    /**
     * The algebra sections in the order of their keys in loadText; images 2Slide01 to 2Slide15.
     */
    private List<ItemSonFormulas> getListDaiSo() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("polynomial", "Polynomial"), polynomial()));
        list.add(new ItemSonFormulas(getTextInFormulas("fractions", "Fractions"), fractions()));
        list.add(new ItemSonFormulas(getTextInFormulas("identity", "Identity"), identity()));
        list.add(new ItemSonFormulas(getTextInFormulas("exponentiation", "Exponentiation"), exponentiation()));
        list.add(new ItemSonFormulas(getTextInFormulas("roots", "Roots"), roots()));
        list.add(new ItemSonFormulas(getTextInFormulas("rate_formulas", "Rate formulas"), rate_formulas()));
        list.add(new ItemSonFormulas(getTextInFormulas("inequalities", "Inequalities"), inequalities()));
        list.add(new ItemSonFormulas(getTextInFormulas("arithmetic_progression", "Arithmetic progression"), arithmetic_progression()));
        list.add(new ItemSonFormulas(getTextInFormulas("geometric_progression", "Geometric progression"), geometric_progression()));
        list.add(new ItemSonFormulas(getTextInFormulas("summations", "Summations"), summations()));
        list.add(new ItemSonFormulas(getTextInFormulas("logarithm", "Logarithm"), logarithm()));
        list.add(new ItemSonFormulas(getTextInFormulas("complex_numbers", "Complex numbers"), complex_numbers()));
        return list;
    }

    private List<ItemFormulas> polynomial() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Slide01.png",
                "  algebra polynomial"));
        return list;
    }

    private List<ItemFormulas> fractions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Slide02.png",
                "  algebra fractions"));
        return list;
    }

    private List<ItemFormulas> identity() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Slide03.png",
                "  algebra identity"));
        list.add(new ItemFormulas("", "2Slide03_full.png",
                "  algebra identity"));
        return list;
    }

    private List<ItemFormulas> exponentiation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Slide04.png",
                "  algebra exponentiation"));
        return list;
    }

    private List<ItemFormulas> roots() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Slide05.png",
                "  algebra roots"));
        return list;
    }

    private List<ItemFormulas> rate_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Slide06.png",
                "  algebra rate formulas"));
        list.add(new ItemFormulas("", "2Slide06_1.png",
                "  algebra rate formulas"));
        list.add(new ItemFormulas("", "2Slide06_2.png",
                "  algebra rate formulas"));
        return list;
    }

    private List<ItemFormulas> inequalities() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Slide07.png",
                "  algebra inequalities"));
        return list;
    }

    private List<ItemFormulas> arithmetic_progression() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("d_common_difference", "d: common difference"), "2Slide08en.png",
                "  algebra arithmetic progression d: common difference"));
        return list;
    }

    private List<ItemFormulas> geometric_progression() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("q_common_ratio", "q: common ratio"), "2Slide09.png",
                "  algebra geometric progression q: common ratio"));
        return list;
    }

    private List<ItemFormulas> summations() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Slide10.png",
                "  algebra summations"));
        return list;
    }

    private List<ItemFormulas> logarithm() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Slide11.png",
                "  algebra logarithm"));
        list.add(new ItemFormulas(getTextInFormulas("decimal_logarithm", "Decimal logarithm") + ", " + getTextInFormulas("natural_logarithm", "Natural logarithm"), "2Slide12.png",
                "  algebra logarithm decimal natural"));
        return list;
    }

    private List<ItemFormulas> complex_numbers() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Slide13.png",
                "  algebra complex numbers"));
        list.add(new ItemFormulas(getTextInFormulas("complex_plane", "Complex plane"), "2Slide14.png",
                "  algebra complex numbers plane"));
        list.add(new ItemFormulas(getTextInFormulas("euler_formula", "Euler\u2019s formula"), "2Slide15.png",
                "  algebra complex numbers euler\u2019s formula"));
        return list;
    }

    private List<ItemFormulas> trigonometric_functions_for_a_right_triangle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "3Slide01en.png",
                "  trigonometry trigonometric functions for a right triangle"));
        list.add(new ItemFormulas("", "3Slide01_2.png",
                "  trigonometry trigonometric functions for a right triangle"));
        return list;
    }

    private List<ItemFormulas> trigonometric_table() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "3Slide02.png",
                "  trigonometry trigonometric table"));
        return list;
    }

    private List<ItemFormulas> co_ratios() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "3Slide03.png",
                "  trigonometry co-ratios"));
        return list;
    }

    /**
     * The integration sections in the order of their keys in loadText; images 7Slide01 to 7Slide41.
     */
    private List<ItemSonFormulas> getListTichPhan() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("indefinite_integrals", "Indefinite integrals"), indefinite_integrals()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_by_partial_fractions", "Integrals by partial fractions"), integrals_by_partial_fractions()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_roots", "Integrals involving roots"), integrals_involving_roots()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_trigonometric_functions", "Integrals involving trigonometric functions"), integrals_involving_trigonometric_functions()));
        list.add(new ItemSonFormulas(getTextInFormulas("transformations", "Transformations"), transformations()));
        list.add(new ItemSonFormulas(getTextInFormulas("definite_integrals", "Definite integrals"), definite_integrals()));
        list.add(new ItemSonFormulas(getTextInFormulas("applications", "Applications"), applications()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_ax_b", "Integrals involving ax+b"), integrals_involving_ax_b()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_ax_b_and_px_q", "Integrals involving ax+b and px+q"), integrals_involving_ax_b_and_px_q()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_x2_a2", "Integrals involving x\u00b2+a\u00b2"), integrals_involving_x2_a2()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_x2_a2_x2_g_a2", "Integrals involving x\u00b2-a\u00b2, x\u00b2>a\u00b2"), integrals_involving_x2_a2_x2_g_a2()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_x2_a2_x2_l_a2", "Integrals involving a\u00b2-x\u00b2, x\u00b2<a\u00b2"), integrals_involving_x2_a2_x2_l_a2()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_ax2_bx_c", "Integrals involving ax\u00b2+bx+c"), integrals_involving_ax2_bx_c()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_xn_an", "Integrals involving x\u207f\u00b1a\u207f"), integrals_involving_xn_an()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_sin_ax_", "Integrals involving sin(ax)"), integrals_involving_sin_ax_()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_e_ax", "Integrals involving e^ax"), integrals_involving_e_ax()));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_lnx", "Integrals involving ln(x)"), integrals_involving_lnx()));
        return list;
    }

    private List<ItemFormulas> integrals_involving_ax_b() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "7Slide12.png",
                "  integration integrals involving ax+b"));
        list.add(new ItemFormulas("", "7Slide13.png",
                "  integration integrals involving ax+b"));
        list.add(new ItemFormulas("", "7Slide14.png",
                "  integration integrals involving ax+b"));
        return list;
    }

    private List<ItemFormulas> integrals_involving_ax_b_and_px_q() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "7Slide15.png",
                "  integration integrals involving ax+b and px+q"));
        return list;
    }

    private List<ItemFormulas> integrals_involving_x2_a2() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "7Slide16.png",
                "  integration integrals involving x\u00b2+a\u00b2"));
        list.add(new ItemFormulas("", "7Slide17.png",
                "  integration integrals involving x\u00b2+a\u00b2"));
        list.add(new ItemFormulas("", "7Slide18.png",
                "  integration integrals involving x\u00b2+a\u00b2"));
        return list;
    }

    private List<ItemFormulas> integrals_involving_x2_a2_x2_g_a2() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "7Slide19.png",
                "  integration integrals involving x\u00b2-a\u00b2"));
        list.add(new ItemFormulas("", "7Slide20.png",
                "  integration integrals involving x\u00b2-a\u00b2"));
        return list;
    }

    private List<ItemFormulas> integrals_involving_x2_a2_x2_l_a2() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "7Slide22.png",
                "  integration integrals involving a\u00b2-x\u00b2"));
        list.add(new ItemFormulas("", "7Slide23.png",
                "  integration integrals involving a\u00b2-x\u00b2"));
        return list;
    }

    private List<ItemFormulas> integrals_involving_ax2_bx_c() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "7Slide25.png",
                "  integration integrals involving ax\u00b2+bx+c"));
        list.add(new ItemFormulas("", "7Slide26.png",
                "  integration integrals involving ax\u00b2+bx+c"));
        list.add(new ItemFormulas("", "7Slide27.png",
                "  integration integrals involving ax\u00b2+bx+c"));
        return list;
    }

    private List<ItemFormulas> integrals_involving_xn_an() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "7Slide28.png",
                "  integration integrals involving x\u207f\u00b1a\u207f"));
        return list;
    }

    private List<ItemFormulas> integrals_involving_sin_ax_() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "7Slide30.png",
                "  integration integrals involving sin(ax)"));
        list.add(new ItemFormulas("", "7Slide31.png",
                "  integration integrals involving sin(ax)"));
        list.add(new ItemFormulas("", "7Slide32.png",
                "  integration integrals involving sin(ax)"));
        list.add(new ItemFormulas("", "7Slide33.png",
                "  integration integrals involving sin(ax)"));
        list.add(new ItemFormulas("", "7Slide34.png",
                "  integration integrals involving sin(ax)"));
        list.add(new ItemFormulas("", "7Slide35.png",
                "  integration integrals involving sin(ax)"));
        list.add(new ItemFormulas("", "7Slide36.png",
                "  integration integrals involving sin(ax)"));
        return list;
    }

    private List<ItemFormulas> integrals_involving_e_ax() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "7Slide38.png",
                "  integration integrals involving e^ax"));
        list.add(new ItemFormulas("", "7Slide39.png",
                "  integration integrals involving e^ax"));
        return list;
    }

    private List<ItemFormulas> integrals_involving_lnx() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "7Slide40.png",
                "  integration integrals involving ln(x)"));
        list.add(new ItemFormulas("", "7Slide41.png",
                "  integration integrals involving ln(x)"));
        return list;
    }

    /**
     * The matrix sections in the order of their keys in loadText; images 8Slide01 to 8Slide07.
     */
    private List<ItemSonFormulas> getListMaTran() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("transpose_of_matrix", "Transpose of matrix"), transpose_of_matrix()));
        list.add(new ItemSonFormulas(getTextInFormulas("addition_and_subtraction_of_matrices", "Addition and subtraction of matrices"), addition_and_subtraction_of_matrices()));
        list.add(new ItemSonFormulas(getTextInFormulas("multiplication_of_matrices", "Multiplication of matrices"), multiplication_of_matrices()));
        list.add(new ItemSonFormulas(getTextInFormulas("determinant_of_matrix", "Determinant of matrix"), determinant_of_matrix()));
        list.add(new ItemSonFormulas(getTextInFormulas("inverse_of_matrix", "Inverse of matrix"), inverse_of_matrix()));
        list.add(new ItemSonFormulas(getTextInFormulas("equation_in_matrix_form", "Equation in matrix form"), equation_in_matrix_form()));
        list.add(new ItemSonFormulas(getTextInFormulas("properties_of_matrix_calculations", "Properties of matrix calculations"), properties_of_matrix_calculations()));
        return list;
    }

    private List<ItemFormulas> transpose_of_matrix() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "8Slide01.png",
                "  matrices transpose of matrix"));
        return list;
    }

    private List<ItemFormulas> addition_and_subtraction_of_matrices() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "8Slide02.png",
                "  matrices addition and subtraction of"));
        return list;
    }

    private List<ItemFormulas> multiplication_of_matrices() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "8Slide03.png",
                "  matrices multiplication of"));
        list.add(new ItemFormulas("", "8Slide03_full.png",
                "  matrices multiplication of"));
        return list;
    }

    private List<ItemFormulas> determinant_of_matrix() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "8Slide04.png",
                "  matrices determinant of matrix"));
        list.add(new ItemFormulas("", "8Slide04_full.png",
                "  matrices determinant of matrix"));
        return list;
    }

    private List<ItemFormulas> inverse_of_matrix() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "8Slide05.png",
                "  matrices inverse of matrix"));
        list.add(new ItemFormulas("", "8Slide05_full.png",
                "  matrices inverse of matrix"));
        return list;
    }

    private List<ItemFormulas> equation_in_matrix_form() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "8Slide06.png",
                "  matrices equation in matrix form"));
        return list;
    }

    private List<ItemFormulas> properties_of_matrix_calculations() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "8Slide07.png",
                "  matrices properties of matrix calculations"));
        return list;
    }

    private List<ItemFormulas> set() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "11Slide01.png",
                "  statistics set"));
        return list;
    }

    private List<ItemFormulas> subset() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "11Slide02.png",
                "  statistics subset"));
        return list;
    }
}
