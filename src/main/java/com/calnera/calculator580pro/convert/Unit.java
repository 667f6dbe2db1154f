/*
 * Converts a value between two units of one category through that category's base unit. convert
 * runs toBase on the source unit and then fromBase on the target, both at 40 significant digits,
 * then rounds to 20. getListUnit builds a fresh list of built-in units for a category, with
 * factors written as decimal strings or "a/b" quotients that so parses exactly.
 * getListUnitCurrency builds currencies from a JSON array of rates instead. Units are immutable
 * once built; a list is only valid for converting between its own members, since each category has
 * its own base.
 */
package com.calnera.calculator580pro.convert;

import com.calnera.calculator580pro.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One unit of a converter category: its symbol (label), its name (a dv_ string resource, or -1 and
 * a name text, as currencies have) and its rule to the category's base unit. Most units are a
 * factor (base = value × heSo); temperatures add an offset (base = value × heSo + cong); fuel
 * consumption per distance is the reciprocal of distance per fuel (base = heSo ÷ value).
 */
public class Unit {
    /**
     * Category ids for getListUnit. CURRENCY has no case there, so it yields an empty list;
     * currencies come from getListUnitCurrency.
     */
    public static final int AREA = 1, COOKING = 2, CURRENCY = 3, ENERGY = 4, FUEL = 5, LENGTH = 6,
            MASS = 7, POWER = 8, PRESSURE = 9, SPEED = 10, STORAGE = 11, TEMPERATURE = 12, TIME = 13,
            VOLUME = 14;
    /**
     * Working precision for every step, so quotient factors such as 1/9.80665 keep far more digits
     * than a result shows.
     */
    private static final MathContext MC = new MathContext(40);
    /** Results are rounded here, so the error of a factor like 5/9 does not show (212, not 211.99…). */
    private static final MathContext MC_RESULT = new MathContext(20);

    /**
     * The symbol shown for the unit, e.g. "km"; several units share one symbol and differ only by
     * donvi.
     */
    private final String label;
    /**
     * A string resource id, or −1 for currencies, whose name is in unitString instead.
     */
    private final int donvi;
    /**
     * Empty for every built-in unit made by u, offset and nghichDao; only currencies carry a name
     * here.
     */
    private final String unitString;
    /**
     * The multiplier to the base, or the numerator when nghichDao is set.
     */
    private final BigDecimal heSo;
    /**
     * Zero except for units made by offset; it is ignored when nghichDao is set.
     */
    private final BigDecimal cong;
    private final boolean nghichDao;

    /**
     * Stores the values as given, with no checks; a zero heSo would make fromBase throw for linear
     * units.
     */
    public Unit(String label, int donvi, String unitString, BigDecimal heSo, BigDecimal cong, boolean nghichDao) {
        this.label = label;
        this.donvi = donvi;
        this.unitString = unitString;
        this.heSo = heSo;
        this.cong = cong;
        this.nghichDao = nghichDao;
    }

    /**
     * Returns the symbol text, not a resource id.
     */
    public String getLabelResource() {
        return label;
    }

    public int donvi() {
        return donvi;
    }

    public String getUnitString() {
        return unitString;
    }

    public BigDecimal toBase(BigDecimal value) {
        // Reciprocal rule: 5 l/100km gives 100 ÷ 5 = 20 km/l. A value of 0 throws
        // ArithmeticException from BigDecimal.divide.
        if (nghichDao) return heSo.divide(value, MC);
        // Linear rule: 25 °C gives 25 × 1 + 273.15 = 298.15 K.
        return value.multiply(heSo, MC).add(cong, MC);
    }

    public BigDecimal fromBase(BigDecimal base) {
        // The reciprocal is its own inverse: 20 km/l gives 100 ÷ 20 = 5 l/100km.
        if (nghichDao) return heSo.divide(base, MC);
        // Undoes the linear rule: 373.15 K in °F is (373.15 − 2298.35/9) × 9/5 = 212.
        return base.subtract(cong, MC).divide(heSo, MC);
    }

    /** The value in this unit given in unit to. Throws ArithmeticException for 0 in a reciprocal unit. */
    public BigDecimal convert(BigDecimal value, Unit to) {
        // The result is rounded to 20 significant digits and then has its zeros stripped, so a
        // whole number can carry a negative scale; e.g. 100 prints as 1E+2 through toString.
        return to.fromBase(toBase(value)).round(MC_RESULT).stripTrailingZeros();
    }

    /** A number or a quotient "a/b". */
    private static BigDecimal so(String s) {
        // Splits at the first '/' and recurses on the rest, so "a/b/c" means a ÷ (b ÷ c). The
        // lists only use a single slash.
        int i = s.indexOf('/');
        // Accepts exponent forms such as "1E-6"; text that is not a number throws
        // NumberFormatException.
        if (i < 0) return new BigDecimal(s);
        // "5/9" becomes 0.5555… to 40 digits, which is why results are rounded to 20.
        return so(s.substring(0, i)).divide(so(s.substring(i + 1)), MC);
    }

    /**
     * A plain factor unit, with no offset, no name text and resource id donvi.
     */
    private static Unit u(String label, int donvi, String heSo) {
        return new Unit(label, donvi, "", so(heSo), BigDecimal.ZERO, false);
    }

    /**
     * base = value × heSo + cong; both parts may be quotients.
     */
    private static Unit offset(String label, int donvi, String heSo, String cong) {
        return new Unit(label, donvi, "", so(heSo), so(cong), false);
    }

    /**
     * base = heSo ÷ value, for units measured per distance.
     */
    private static Unit nghichDao(String label, int donvi, String heSo) {
        return new Unit(label, donvi, "", so(heSo), BigDecimal.ZERO, true);
    }

    /** A currency worth 1/rate of the base currency (rate = units per one base unit). */
    public static Unit currency(String code, String name, String rate) {
        // heSo = 1/rate, so value ÷ rate gives base units; e.g. with rate 25000, 50000 units give
        // 2 base units. A rate of 0 throws ArithmeticException.
        return new Unit(code, -1, name, BigDecimal.ONE.divide(so(rate), MC), BigDecimal.ZERO, false);
    }

    /**
     * The currencies of the server's rates: a JSON array of {code, name, rate}, rate = units for
     * one base unit. Anything else gives no units.
     */
    public static List<Unit> getListUnitCurrency(String rates) {
        List<Unit> l = new ArrayList<>();
        try {
            // Parsing text that is not a JSON array throws at this point, which leaves the list
            // empty.
            for (JsonElement e : JsonParser.parseString(rates).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                // A missing key gives null and a NullPointerException; a bad or zero rate throws
                // from so or divide. All of these are RuntimeExceptions.
                l.add(currency(o.get("code").getAsString(), o.get("name").getAsString(), o.get("rate").getAsString()));
            }
        } catch (RuntimeException e) {
            // One bad entry drops every currency, not only that one, so callers get all the
            // currencies or none.
            l.clear();
        }
        return l;
    }

    /** The units of a category, its base unit first; currencies come from the rates (FragConvert). */
    public static List<Unit> getListUnit(int category) {
        // A new list on every call; an id without a case below, CURRENCY included, returns it
        // empty.
        List<Unit> l = new ArrayList<>();
        switch (category) {
            // Base m² (factor 1). Three "dunam" entries share a symbol and differ only by resource
            // and factor.
            case AREA: // m²
                Collections.addAll(l, u("m²", R.string.dv_sq_meter, "1"), u("km²", R.string.dv_sq_kilomet, "1E6"),
                        u("dm²", R.string.dv_sq_decimetre, "0.01"), u("cm²", R.string.dv_sq_centimetre, "1E-4"),
                        u("mm²", R.string.dv_sq_millimetre, "1E-6"), u("µm²", R.string.dv_sq_micrometre, "1E-12"),
                        u("nm²", R.string.dv_sq_nanometre, "1E-18"), u("ha", R.string.dv_hectare, "1E4"),
                        u("a", R.string.dv_sq_are, "100"), u("ac", R.string.dv_acre, "4046.8564224"),
                        u("mi²", R.string.dv_sq_mile, "2589988.110336"), u("yd²", R.string.dv_sq_yard, "0.83612736"),
                        u("ft²", R.string.dv_sq_foot, "0.09290304"), u("in²", R.string.dv_sq_inch, "0.00064516"),
                        u("ro", R.string.dv_sq_rood, "1011.7141056"), u("rd²", R.string.dv_sq_square_rod, "25.29285264"),
                        u("sq", R.string.dv_sq_square, "9.290304"), u("dunam", R.string.dv_sq_metric_dunam, "1000"),
                        u("dunam", R.string.dv_sq_cypriot_dunam, "1337.803776"), u("dunam", R.string.dv_sq_iraqi_dunam, "2500"),
                        u("kb", R.string.dv_sq_kiloobarn, "1E-25"), u("b", R.string.dv_sq_barn, "1E-28"),
                        u("mb", R.string.dv_sq_milibarn, "1E-31"), u("µb", R.string.dv_sq_mcirobarn, "1E-34"),
                        u("nb", R.string.dv_sq_nanobarn, "1E-37"), u("pb", R.string.dv_sq_picobarn, "1E-40"),
                        u("fb", R.string.dv_sq_femtoobarn, "1E-43"), u("ab", R.string.dv_sq_atoobarn, "1E-46"));
                break;
            // Base ml. US and UK measures share symbols such as "fl oz" and "gal" and differ by
            // resource; a US cup is 236.5882365 ml.
            case COOKING: // ml
                Collections.addAll(l, u("ml", R.string.dv_millilitre, "1"), u("l", R.string.dv_litre, "1000"),
                        u("tsp", R.string.dv_teaspoon, "4.92892159375"), u("tbsp", R.string.dv_tablespoon, "14.78676478125"),
                        u("cup", R.string.dv_cup, "236.5882365"), u("fl oz", R.string.dv_fluid_ounce, "29.5735295625"),
                        u("fl oz", R.string.dv_fluid_ounce_uk, "28.4130625"), u("pt", R.string.dv_pint, "473.176473"),
                        u("pt", R.string.dv_pint_uk, "568.26125"), u("qt", R.string.dv_quart, "946.352946"),
                        u("qt", R.string.dv_quart_uk, "1136.5225"), u("gal", R.string.dv_gallon, "3785.411784"),
                        u("gal", R.string.dv_gallon_uk, "4546.09"));
                break;
            // Base J. W·s and N·m equal the joule, so their factor is 1; 1 kWh = 3.6E6 J.
            case ENERGY: // J
                Collections.addAll(l, u("J", R.string.dv_joule, "1"), u("kJ", R.string.dv_kilojoule, "1000"),
                        u("MJ", R.string.dv_enegy_MJ, "1E6"), u("W·s", R.string.dv_enegy_Ws, "1"),
                        u("N·m", R.string.dv_n_m, "1"), u("kWh", R.string.dv_kilowatt_hour, "3.6E6"),
                        u("cal", R.string.dv_calorie, "4.184"), u("kcal", R.string.dv_kilocalorie, "4184"),
                        u("BTU", R.string.dv_btu, "1055.05585262"), u("thm", R.string.dv_enegy_therm, "105505585.262"),
                        u("quad", R.string.dv_enegy_quad, "1.05505585262E18"), u("eV", R.string.dv_enegy_eV, "1.602176634E-19"),
                        u("ft·lbf", R.string.dv_ft_lbF, "1.3558179483314004"), u("in·lbf", R.string.dv_in_lbF, "0.1129848290276167"));
                break;
            // Base km/l. Each nghichDao factor is the distance over one unit of fuel, so 10
            // gal/100mi (US) gives 42.514… ÷ 10 ≈ 4.25 km/l. The mpg factors are km per mile over
            // litres per gallon, so 1 US mpg ≈ 0.425144 km/l.
            case FUEL: // km/l
                Collections.addAll(l, u("km/l", R.string.dv_km_l, "1"), nghichDao("l/100km", R.string.dv_l_100k, "100"),
                        nghichDao("l/10km", R.string.dv_fc_liters_10km, "10"), nghichDao("l/km", R.string.dv_fc_liters_km, "1"),
                        u("mi/l", R.string.dv_miles_l, "1.609344"), u("mpg", R.string.dv_mpg_us, "1.609344/3.785411784"),
                        u("mpg", R.string.dv_mpg_uk, "1.609344/4.54609"),
                        nghichDao("gal/100mi", R.string.dv_fc_gallons_100miles_us, "160.9344/3.785411784"),
                        nghichDao("gal/100mi", R.string.dv_fc_gallons_100miles_uk, "160.9344/4.54609"));
                break;
            // Base m. "ln" is a twelfth of an inch as a quotient; mil and th share the factor
            // 2.54E-5.
            case LENGTH: // m
                Collections.addAll(l, u("m", R.string.dv_metre, "1"), u("km", R.string.dv_kilometre, "1000"),
                        u("dm", R.string.dv_leg_decimetre, "0.1"), u("cm", R.string.dv_centimetre, "0.01"),
                        u("mm", R.string.dv_millimetre, "0.001"), u("µm", R.string.dv_micrometre, "1E-6"),
                        u("nm", R.string.dv_nanometre, "1E-9"), u("Å", R.string.dv_leg_angstrom, "1E-10"),
                        u("mi", R.string.dv_mile, "1609.344"), u("yd", R.string.dv_yard, "0.9144"),
                        u("ft", R.string.dv_feet, "0.3048"), u("in", R.string.dv_inch, "0.0254"),
                        u("NM", R.string.dv_nautical, "1852"), u("fur", R.string.dv_furlong, "201.168"),
                        u("ch", R.string.dv_leg_chain, "20.1168"), u("rd", R.string.dv_leg_rod, "5.0292"),
                        u("li", R.string.dv_leg_link, "0.201168"), u("ftm", R.string.dv_leg_fathom, "1.8288"),
                        u("h", R.string.dv_leg_hand, "0.1016"), u("lea", R.string.dv_leg_league, "4828.032"),
                        u("ln", R.string.dv_leg_line, "0.0254/12"), u("mil", R.string.dv_leg_mil, "0.0000254"),
                        u("th", R.string.dv_leg_thou, "0.0000254"), u("au", R.string.dv_leg_astronomical_unit, "149597870700"),
                        u("ls", R.string.dv_leg_light_second, "299792458"), u("lmin", R.string.dv_leg_light_minute, "17987547480"),
                        u("ly", R.string.dv_light_year, "9460730472580800"), u("pc", R.string.dv_leg_parsec, "30856775814913673"));
                break;
            // Base kg. N and kN map to the mass whose weight is that force, so 1 N gives 1/9.80665
            // ≈ 0.10197 kg.
            case MASS: // kg
                Collections.addAll(l, u("kg", R.string.dv_kilogram, "1"), u("g", R.string.dv_gram, "0.001"),
                        u("hg", R.string.dv_Mass_hectogram, "0.1"), u("dag", R.string.dv_Mass_decagram, "0.01"),
                        u("cg", R.string.dv_Mass_centigram, "1E-5"), u("mg", R.string.dv_milligram, "1E-6"),
                        u("µg", R.string.dv_Mass_microgram, "1E-9"), u("ng", R.string.dv_Mass_nanogram, "1E-12"),
                        u("t", R.string.dv_metric_ton, "1000"), u("LT", R.string.dv_long_ton, "1016.0469088"),
                        u("ST", R.string.dv_short_ton, "907.18474"), u("st", R.string.dv_stone, "6.35029318"),
                        u("lb", R.string.dv_pound, "0.45359237"), u("oz", R.string.dv_ounce, "0.028349523125"),
                        u("dr", R.string.dv_Mass_dram, "0.0017718451953125"), u("gr", R.string.dv_grain, "0.00006479891"),
                        u("ct", R.string.dv_Mass_carat, "0.0002"), u("u", R.string.dv_Mass_atomic_mass_unit, "1.66053906660E-27"),
                        // weight under standard gravity
                        u("N", R.string.dv_newton, "1/9.80665"), u("kN", R.string.dv_Mass_kilonewton, "1000/9.80665"));
                break;
            // Base W. J/s and W match with factor 1; the two "hp" entries differ in factor
            // (745.699… and 745.7).
            case POWER: // W
                Collections.addAll(l, u("W", R.string.dv_watt, "1"), u("kW", R.string.dv_kilowatt, "1000"),
                        u("MW", R.string.dv_megawatt, "1E6"), u("mW", R.string.dv_pw_milliwatt, "0.001"),
                        u("J/s", R.string.dv_pw_joule_econd, "1"), u("kVA", R.string.dv_kva, "1000"),
                        u("hp", R.string.dv_hp, "745.69987158227022"), u("hp", R.string.dv_hp_uk, "745.7"),
                        u("hp(E)", R.string.dv_pw_electrical_horsepower, "746"), u("hp(S)", R.string.dv_pw_boiler_horsepower, "9809.5"),
                        u("BTU/s", R.string.dv_btu_s, "1055.05585262"), u("BTU/h", R.string.dv_pw_british_thermal_unit, "1055.05585262/3600"),
                        u("cal/s", R.string.dv_calorie_s, "4.184"), u("cal/h", R.string.dv_pw_calories_hour, "4.184/3600"),
                        u("kcal/h", R.string.dv_pw_kilocalories_hour, "4184/3600"), u("ft·lbf/s", R.string.dv_ft_lbf_s, "1.3558179483314004"),
                        u("TR", R.string.dv_pw_5, "3516.8528420667"));
                break;
            // Base Pa. Torr is 101325/760 = 133.3223684… Pa, which differs from the mmHg factor
            // after the seventh digit.
            case PRESSURE: // Pa
                Collections.addAll(l, u("Pa", R.string.dv_pascal, "1"), u("hPa", R.string.dv_pre_hectopascal, "100"),
                        u("kPa", R.string.dv_kilopascal, "1000"), u("MPa", R.string.dv_megapascal, "1E6"),
                        u("bar", R.string.dv_bar, "1E5"), u("mbar", R.string.dv_pre_millibar, "100"),
                        u("atm", R.string.dv_atmosphere, "101325"), u("at", R.string.dv_technical_atmosphere, "98066.5"),
                        u("psi", R.string.dv_psi, "6894.757293168"), u("ksi", R.string.dv_pre_kilopound_square_inch, "6894757.293168"),
                        u("psf", R.string.dv_psf, "47.880258980336"), u("mmHg", R.string.dv_mmhg, "133.322387415"),
                        u("Torr", R.string.dv_torr, "101325/760"), u("cmHg", R.string.dv_pre_centimetres_of_mercury, "1333.22387415"),
                        u("inHg", R.string.dv_pre_inch_of_mercury, "3386.388640341"), u("cmH₂O", R.string.dv_pre_centimetre_of_water, "98.0665"),
                        u("mH₂O", R.string.dv_pre_metre_of_water, "9806.65"), u("inH₂O", R.string.dv_pre_inch_of_water, "249.08891"),
                        u("ftH₂O", R.string.dv_pre_foot_of_water, "2989.06692"), u("kgf/m²", R.string.dv_pre_kgf_m2, "9.80665"),
                        u("kgf/cm²", R.string.dv_pre_kgfcm2, "98066.5"));
                break;
            // Base m/s. km/h is written as 1/3.6 to keep it exact to 40 digits; Ma uses a fixed
            // 343 m/s.
            case SPEED: // m/s
                Collections.addAll(l, u("m/s", R.string.dv_m_s, "1"), u("km/h", R.string.dv_km_h, "1/3.6"),
                        u("mph", R.string.dv_mph, "0.44704"), u("kn", R.string.dv_knot, "1852/3600"),
                        u("ft/s", R.string.dv_fps, "0.3048"), u("km/s", R.string.dv_spe_kilometre_second, "1000"),
                        u("mm/s", R.string.dv_spe_millimetre_second, "0.001"), u("µm/s", R.string.dv_spe_micrometre_second, "1E-6"),
                        u("mi/s", R.string.dv_spe_mile_second, "1609.344"), u("Ma", R.string.dv_spe_speed_of_sound, "343"),
                        u("c", R.string.dv_spe_speed_of_light, "299792458"));
                break;
            case STORAGE: // bit; the prefixes are binary (1 KB = 1024 B)
                // Bit counts are powers of two times 1 or 8; e.g. MB = 8 × 2²⁰ = 8388608, and EB
                // reaches 2⁶³, which BigDecimal holds exactly.
                Collections.addAll(l, u("b", R.string.dv_bit, "1"), u("nibble", R.string.dv_st_nibble, "4"),
                        u("B", R.string.dv_byte, "8"), u("Kb", R.string.dv_kilobit, "1024"),
                        u("KB", R.string.dv_kilobyte, "8192"), u("Mb", R.string.dv_megabit, "1048576"),
                        u("MB", R.string.dv_megabyte, "8388608"), u("Gb", R.string.dv_gigabit, "1073741824"),
                        u("GB", R.string.dv_gigabyte, "8589934592"), u("Tb", R.string.dv_terabit, "1099511627776"),
                        u("TB", R.string.dv_terabyte, "8796093022208"), u("Pb", R.string.dv_st_petabit, "1125899906842624"),
                        u("PB", R.string.dv_st_petabyte, "9007199254740992"), u("Eb", R.string.dv_st_exabit, "1152921504606846976"),
                        u("EB", R.string.dv_st_exabyte, "9223372036854775808"));
                break;
            // Base K. 32 °F gives (32 × 5 + 2298.35)/9 = 273.15 K. Delisle runs downward: 150 °De
            // gives 373.15 − 100 = 273.15 K. Gas mark 1 gives (125 + 3548.35)/9 = 408.15 K.
            case TEMPERATURE: // K
                Collections.addAll(l, offset("°C", R.string.dv_celsius, "1", "273.15"),
                        offset("°F", R.string.dv_fahrenheit, "5/9", "2298.35/9"),
                        u("K", R.string.dv_kelvin, "1"), u("°R", R.string.dv_rankine, "5/9"),
                        offset("°De", R.string.dv_delisle, "-2/3", "373.15"), offset("°Ré", R.string.dv_reaumur, "5/4", "273.15"),
                        offset("°Rø", R.string.dv_romer, "40/21", "5436.15/21"),
                        // gas mark n is 250 + 25n °F
                        offset("GM", R.string.dv_gasmark, "125/9", "3548.35/9"));
                break;
            // Base s. A year of 365.2425 days is 31556952 s, and a month is a twelfth of it,
            // 2629746 s.
            case TIME: // s
                Collections.addAll(l, u("s", R.string.dv_second, "1"), u("ms", R.string.dv_millisecond, "0.001"),
                        u("µs", R.string.dv_time_microseconds, "1E-6"), u("ns", R.string.dv_nanosecond, "1E-9"),
                        u("min", R.string.dv_minute, "60"), u("h", R.string.dv_hour, "3600"),
                        u("d", R.string.dv_day, "86400"), u("wk", R.string.dv_week, "604800"),
                        u("mo", R.string.dv_month, "2629746"), u("yr", R.string.dv_year, "31556952"));
                break;
            // Base l, so shared units here have factors a thousandth of those in COOKING, where
            // the base is ml; e.g. a US gallon is 3.785411784 here and 3785.411784 there.
            case VOLUME: // l
                Collections.addAll(l, u("l", R.string.dv_litre, "1"), u("ml", R.string.dv_millilitre, "0.001"),
                        u("µl", R.string.dv_volume_microliter, "1E-6"), u("cl", R.string.dv_volume_Centiliter, "0.01"),
                        u("dl", R.string.dv_volume_deciliter, "0.1"), u("dal", R.string.dv_volume_decaliter, "10"),
                        u("hl", R.string.dv_volume_hectoliter, "100"), u("m³", R.string.dv_cubic_m, "1000"),
                        u("dm³", R.string.dv_volume_cubic_decimeter, "1"), u("cm³", R.string.dv_cubic_cm, "0.001"),
                        u("mm³", R.string.dv_volume_cubic_millimeter, "1E-6"), u("km³", R.string.dv_volume_cubic_kilometer, "1E12"),
                        u("in³", R.string.dv_cubic_inch, "0.016387064"), u("ft³", R.string.dv_cubic_foot, "28.316846592"),
                        u("yd³", R.string.dv_cubic_yard, "764.554857984"), u("gal", R.string.dv_gallon, "3.785411784"),
                        u("gal", R.string.dv_gallon_uk, "4.54609"), u("qt", R.string.dv_quart, "0.946352946"),
                        u("qt", R.string.dv_quart_uk, "1.1365225"), u("pt", R.string.dv_pint, "0.473176473"),
                        u("pt", R.string.dv_pint_uk, "0.56826125"), u("fl oz", R.string.dv_fluid_ounce, "0.0295735295625"),
                        u("fl oz", R.string.dv_fluid_ounce_uk, "0.0284130625"), u("bbl", R.string.dv_barrel, "158.987294928"),
                        u("bbl", R.string.dv_barrel_uk, "163.65924"));
                break;
        }
        // The list is empty when the switch matched no case.
        return l;
    }
}
