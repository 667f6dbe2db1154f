/*
 * Builds an in-memory table of molar-mass worksheets and answers exact-keyword lookups against it.
 * The constructor runs loadData, which calls add once per compound. Each add appends the HopChat
 * to list and puts it into map under its getKeyword value, so both collections are filled in the
 * same pass and hold the same objects. find reads only map, and clear empties both collections
 * together. Each text argument follows one layout: the formula, one line per element as atomic
 * mass × atom count, a blank line, then the total M in g/mol.
 */
package com.calnera.calculator580pro.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the whole table for the life of the instance. Loading happens only in the constructor, so
 * each new instance repeats the full load.
 */
public class HopChatManager {
    /**
     * Keeps every added HopChat in insertion order. When a keyword repeats, both objects stay
     * here, while map holds only the later one.
     */
    private final List<HopChat> list = new ArrayList<>();
    /**
     * Keyword-to-entry index that find reads. HashMap keeps one value per key, so when two add
     * calls share a keyword the later object is the one returned. Several keywords below repeat
     * (cocl2, cooh2, cacn2, cuso4, zncl2, hclo4, nh4hf2, ch3coch3), so map ends up with fewer
     * entries than list.
     */
    private final Map<String, HopChat> map = new HashMap<>();

    /**
     * Fills the table before the object is returned, so find works right after construction with
     * no separate init call. loadData is private and this is its only caller, so this is the one
     * point where entries enter.
     */
    public HopChatManager(){
        loadData();
    }

    /**
     * Writes to both collections in one step so list and map describe the same set. map.put
     * replaces any earlier value for an equal keyword and returns the old one, which is discarded
     * here. Only loadData calls add, each time with a freshly constructed HopChat, so item is not
     * null here.
     */
    private void add(HopChat item){
        list.add(item);
        // The key is whatever getKeyword returns, compared with String equals. The keyword
        // arguments passed to the constructors below are lowercase formula spellings with brackets
        // and hydrate dots removed.
        map.put(item.getKeyword(), item);
    }

    /**
     * Returns the entry whose key equals input exactly, or null when none does, which is every
     * input after clear. No trimming, case folding or prefix matching happens here, so "HCl", "hcl
     * " or "hc" find nothing unless a key is spelled exactly that way. Callers must normalise the
     * text themselves. HashMap accepts a null input and simply reports no match unless a null key
     * was stored.
     */
    public HopChat find(String input){
        return map.get(input);
    }


    /**
     * Empties both collections together so they cannot disagree. loadData is private and runs only
     * from the constructor, so after clear the instance stays empty and every find returns null.
     */
    public void clear(){
        list.clear();
        map.clear();
    }

    /**
     * Registers each compound with one add call. The order matters only where a keyword repeats:
     * the later add wins in map. Nothing here computes totals; each string already holds M, and
     * its element lines show the sum behind it. With Cl at 35.5 and the other masses whole, a
     * total ends in .5 when the chlorine count is odd, as in HCl's 36.5, and is whole when the
     * count is even.
     */
    private void loadData(){
        // Shows the string layout: the formula line, one element per line as mass × count, an
        // empty line from the double \n, then the total. Here 1 × 1 + 35.5 × 1 = 36.5. The keyword
        // argument is the formula lowercased, "hcl" rather than "HCl".
        add(new HopChat("hcl",
                "HCl\nH = 1 × 1\nCl = 35.5 × 1\n\nM = 36.5 g/mol"));

        // The separator is the × sign character, not the letter x, and lines are split by \n. The
        // total is 23 + 16 + 1 = 40, the same M as MgO, KH and SiC, which are stored under their
        // own keywords.
        add(new HopChat("naoh",
                "NaOH\nNa = 23 × 1\nO = 16 × 1\nH = 1 × 1\n\nM = 40 g/mol"));

        // A subscript becomes the count after ×: H2 gives H = 1 × 2, so 2 + 16 = 18. The count is
        // the number of atoms of that element, not a multiplier on the whole total.
        add(new HopChat("h2o",
                "H2O\nH = 1 × 2\nO = 16 × 1\n\nM = 18 g/mol"));

        add(new HopChat("so2",
                "SO2\nS = 32 × 1\nO = 16 × 2\n\nM = 64 g/mol"));

        // Three-element sum traced: 1 × 2 + 32 × 1 + 16 × 4 = 2 + 32 + 64 = 98, the value on the
        // last line.
        add(new HopChat("h2so4",
                "H2SO4\nH = 1 × 2\nS = 32 × 1\nO = 16 × 4\n\nM = 98 g/mol"));

        // Atoms of one element are listed once with their combined count, even when the formula
        // names them apart. C, three H and Cl give 12 + 3 + 35.5 = 50.5.
        add(new HopChat("ch3cl",
                "CH3Cl\nC = 12 × 1\nH = 1 × 3\nCl = 35.5 × 1\n\nM = 50.5 g/mol"));

        // Mercury is listed as 200, so 200 + 16 = 216. The rounded masses fix every total in this
        // table.
        add(new HopChat("hgo",
                "HgO\nHg = 200 × 1\nO = 16 × 1\n\nM = 216 g/mol"));

        add(new HopChat("co2",
                "CO2\nC = 12 × 1\nO = 16 × 2\n\nM = 44 g/mol"));

        // Each element gets its own line in formula order: 23 + 1 + 12 + 16 × 3 = 23 + 1 + 12 + 48
        // = 84.
        add(new HopChat("nahco3",
                "NaHCO3\nNa = 23 × 1\nH = 1 × 1\nC = 12 × 1\nO = 16 × 3\n\nM = 84 g/mol"));

        // P2O5 gives 62 + 80 = 142. Na2SO4, Na2HPO4, NaMnO4 and (CH3COO)2Mg also total 142, so M
        // does not identify an entry; only the keyword does.
        add(new HopChat("p2o5",
                "P2O5\nP = 31 × 2\nO = 16 × 5\n\nM = 142 g/mol"));

        // Large counts traced: 12 × 12 = 144, 1 × 22 = 22 and 16 × 11 = 176, total 342. Al2(SO4)3
        // further down reaches the same 342.
        add(new HopChat("c12h22o11",
                "C12H22O11\nC = 12 × 12\nH = 1 × 22\nO = 16 × 11\n\nM = 342 g/mol"));

        add(new HopChat("kcl",
                "KCl\nK = 39 × 1\nCl = 35.5 × 1\n\nM = 74.5 g/mol"));

        add(new HopChat("mno2",
                "MnO2\nMn = 55 × 1\nO = 16 × 2\n\nM = 87 g/mol"));

        // The key "hi" is matched like any other string, so an input of exactly "hi" returns this
        // entry. The total is 1 + 127 = 128.
        add(new HopChat("hi",
                "HI\nH = 1 × 1\nI = 127 × 1\n\nM = 128 g/mol"));

        add(new HopChat("hclo",
                "HClO\nH = 1 × 1\nCl = 35.5 × 1\nO = 16 × 1\n\nM = 52.5 g/mol"));

        add(new HopChat("no2",
                "NO2\nN = 14 × 1\nO = 16 × 2\n\nM = 46 g/mol"));

        add(new HopChat("so3",
                "SO3\nS = 32 × 1\nO = 16 × 3\n\nM = 80 g/mol"));

        add(new HopChat("h2s",
                "H2S\nH = 1 × 2\nS = 32 × 1\n\nM = 34 g/mol"));

        add(new HopChat("na2so3",
                "Na2SO3\nNa = 23 × 2\nS = 32 × 1\nO = 16 × 3\n\nM = 126 g/mol"));

        add(new HopChat("nacl",
                "NaCl\nNa = 23 × 1\nCl = 35.5 × 1\n\nM = 58.5 g/mol"));

        add(new HopChat("nano3",
                "NaNO3\nNa = 23 × 1\nN = 14 × 1\nO = 16 × 3\n\nM = 85 g/mol"));

        add(new HopChat("hclo3",
                "HClO3\nH = 1 × 1\nCl = 35.5 × 1\nO = 16 × 3\n\nM = 84.5 g/mol"));

        // First hclo4. The same keyword and the same text are added again near the end of
        // loadData, so this object stays only in list and map points at the later copy.
        add(new HopChat("hclo4",
                "HClO4\nH = 1 × 1\nCl = 35.5 × 1\nO = 16 × 4\n\nM = 100.5 g/mol"));

        add(new HopChat("kclo3",
                "KClO3\nK = 39 × 1\nCl = 35.5 × 1\nO = 16 × 3\n\nM = 122.5 g/mol"));

        // H4P2O7: 4 + 31 × 2 + 16 × 7 = 4 + 62 + 112 = 178, the same as H2S2O7 and Fe(HCO3)2
        // further on.
        add(new HopChat("h4p2o7",
                "H4P2O7\nH = 1 × 4\nP = 31 × 2\nO = 16 × 7\n\nM = 178 g/mol"));

        add(new HopChat("hno3",
                "HNO3\nH = 1 × 1\nN = 14 × 1\nO = 16 × 3\n\nM = 63 g/mol"));

        add(new HopChat("feso4",
                "FeSO4\nFe = 56 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 152 g/mol"));

        add(new HopChat("k2o",
                "K2O\nK = 39 × 2\nO = 16 × 1\n\nM = 94 g/mol"));

        // KMnO4: 39 + 55 + 64 = 158. Ca(AlO2)2, Na2S2O3, K2SO3 and (CH3COO)2Ca also total 158 and
        // are kept apart only by keyword.
        add(new HopChat("kmno4",
                "KMnO4\nK = 39 × 1\nMn = 55 × 1\nO = 16 × 4\n\nM = 158 g/mol"));

        // An even chlorine count gives a whole total: 40 + 35.5 × 2 = 40 + 71 = 111.
        add(new HopChat("cacl2",
                "CaCl2\nCa = 40 × 1\nCl = 35.5 × 2\n\nM = 111 g/mol"));

        add(new HopChat("na2o",
                "Na2O\nNa = 23 × 2\nO = 16 × 1\n\nM = 62 g/mol"));

        add(new HopChat("znso4",
                "ZnSO4\nZn = 65 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 161 g/mol"));

        add(new HopChat("h2sio3",
                "H2SiO3\nH = 1 × 2\nSi = 28 × 1\nO = 16 × 3\n\nM = 78 g/mol"));

        add(new HopChat("hbr",
                "HBr\nH = 1 × 1\nBr = 80 × 1\n\nM = 81 g/mol"));

        add(new HopChat("k2so3",
                "K2SO3\nK = 39 × 2\nS = 32 × 1\nO = 16 × 3\n\nM = 158 g/mol"));

        add(new HopChat("kbr",
                "KBr\nK = 39 × 1\nBr = 80 × 1\n\nM = 119 g/mol"));

        add(new HopChat("nabr",
                "NaBr\nNa = 23 × 1\nBr = 80 × 1\n\nM = 103 g/mol"));

        add(new HopChat("nai",
                "NaI\nNa = 23 × 1\nI = 127 × 1\n\nM = 150 g/mol"));

        add(new HopChat("kclo4",
                "KClO4\nK = 39 × 1\nCl = 35.5 × 1\nO = 16 × 4\n\nM = 138.5 g/mol"));

        add(new HopChat("na2co3",
                "Na2CO3\nNa = 23 × 2\nC = 12 × 1\nO = 16 × 3\n\nM = 106 g/mol"));

        add(new HopChat("k2co3",
                "K2CO3\nK = 39 × 2\nC = 12 × 1\nO = 16 × 3\n\nM = 138 g/mol"));

        // The two hydrogens sit apart in HCOOH but are merged into H = 1 × 2, giving 2 + 12 + 32 =
        // 46, the same M as NO2 above.
        add(new HopChat("hcooh",
                "HCOOH\nH = 1 × 2\nC = 12 × 1\nO = 16 × 2\n\nM = 46 g/mol"));

        add(new HopChat("hno2",
                "HNO2\nH = 1 × 1\nN = 14 × 1\nO = 16 × 2\n\nM = 47 g/mol"));

        // First of two adds with keyword cuso4. The later one writes the formula line as Cu(SO4)
        // with the same numbers, and that later object is what map returns.
        add(new HopChat("cuso4",
                "CuSO4\nCu = 64 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 160 g/mol"));

        add(new HopChat("nh3",
                "NH3\nN = 14 × 1\nH = 1 × 3\n\nM = 17 g/mol"));

        add(new HopChat("beo",
                "BeO\nBe = 9 × 1\nO = 16 × 1\n\nM = 25 g/mol"));

        add(new HopChat("na2s",
                "Na2S\nNa = 23 × 2\nS = 32 × 1\n\nM = 78 g/mol"));

        // Short keys such as "no" and "co" are matched only in full. find does no prefix search,
        // so "n" or "nox" return null. The total is 14 + 16 = 30.
        add(new HopChat("no",
                "NO\nN = 14 × 1\nO = 16 × 1\n\nM = 30 g/mol"));

        add(new HopChat("nano2",
                "NaNO2\nNa = 23 × 1\nN = 14 × 1\nO = 16 × 2\n\nM = 69 g/mol"));

        add(new HopChat("ki",
                "KI\nK = 39 × 1\nI = 127 × 1\n\nM = 166 g/mol"));

        // Cr2O3: 52 × 2 + 16 × 3 = 104 + 48 = 152, equal to FeSO4's 56 + 32 + 64.
        add(new HopChat("cr2o3",
                "Cr2O3\nCr = 52 × 2\nO = 16 × 3\n\nM = 152 g/mol"));

        add(new HopChat("mgo",
                "MgO\nMg = 24 × 1\nO = 16 × 1\n\nM = 40 g/mol"));

        add(new HopChat("zno",
                "ZnO\nZn = 65 × 1\nO = 16 × 1\n\nM = 81 g/mol"));

        // The same body, H = 1 × 2 and O = 16 × 2 for 34, is also stored later under hooh with
        // HOOH as its first line. The keys differ, so both remain reachable.
        add(new HopChat("h2o2",
                "H2O2\nH = 1 × 2\nO = 16 × 2\n\nM = 34 g/mol"));

        add(new HopChat("cu2o",
                "Cu2O\nCu = 64 × 2\nO = 16 × 1\n\nM = 144 g/mol"));

        add(new HopChat("cucl2",
                "CuCl2\nCu = 64 × 1\nCl = 35.5 × 2\n\nM = 135 g/mol"));

        add(new HopChat("sclf5",
                "SClF5\nS = 32 × 1\nCl = 35.5 × 1\nF = 19 × 5\n\nM = 162.5 g/mol"));

        // 4 × 35.5 = 142, so 1 + 197 + 142 = 340 comes out whole.
        add(new HopChat("haucl4",
                "HAuCl4\nH = 1 × 1\nAu = 197 × 1\nCl = 35.5 × 4\n\nM = 340 g/mol"));

        add(new HopChat("nan3",
                "NaN3\nNa = 23 × 1\nN = 14 × 3\n\nM = 65 g/mol"));

        add(new HopChat("ph3",
                "PH3\nP = 31 × 1\nH = 1 × 3\n\nM = 34 g/mol"));

        add(new HopChat("nh4oh",
                "NH4OH\nN = 14 × 1\nH = 1 × 5\nO = 16 × 1\n\nM = 35 g/mol"));

        add(new HopChat("nacn",
                "NaCN\nNa = 23 × 1\nC = 12 × 1\nN = 14 × 1\n\nM = 49 g/mol"));

        add(new HopChat("n2o3",
                "N2O3\nN = 14 × 2\nO = 16 × 3\n\nM = 76 g/mol"));

        add(new HopChat("h2seo3",
                "H2SeO3\nH = 1 × 2\nSe = 79 × 1\nO = 16 × 3\n\nM = 129 g/mol"));

        // A bracketed group multiplies every count inside it: (HCO3)2 gives H 2, C 2 and O 6, so
        // 24 + 2 + 24 + 96 = 146. The keyword drops the brackets, giving mghco32.
        add(new HopChat("mghco32",
                "Mg(HCO3)2\nMg = 24 × 1\nH = 1 × 2\nC = 12 × 2\nO = 16 × 6\n\nM = 146 g/mol"));

        add(new HopChat("h2seo4",
                "H2SeO4\nH = 1 × 2\nSe = 79 × 1\nO = 16 × 4\n\nM = 145 g/mol"));

        add(new HopChat("hgcl2",
                "HgCl2\nHg = 200 × 1\nCl = 35.5 × 2\n\nM = 271 g/mol"));

        // A group multiplier traced: (CN)6 yields C = 12 × 6 = 72 and N = 14 × 6 = 84. With K = 39
        // × 4 = 156 and Fe 56, the sum is 368.
        add(new HopChat("k4fecn6",
                "K4Fe(CN)6\nK = 39 × 4\nFe = 56 × 1\nC = 12 × 6\nN = 14 × 6\n\nM = 368 g/mol"));

        add(new HopChat("na3n",
                "Na3N\nNa = 23 × 3\nN = 14 × 1\n\nM = 83 g/mol"));

        add(new HopChat("n2o5",
                "N2O5\nN = 14 × 2\nO = 16 × 5\n\nM = 108 g/mol"));

        // Element lines need not follow formula order; O is listed before H here. The total is 23
        // + 27 + 64 + 4 = 118.
        add(new HopChat("naaloh4",
                "NaAl(OH)4\nNa = 23 × 1\nAl = 27 × 1\nO = 16 × 4\nH = 1 × 4\n\nM = 118 g/mol"));

        // First zncl2. A second add with the same keyword comes near the end of loadData, so list
        // holds two objects and map keeps the later one.
        add(new HopChat("zncl2",
                "ZnCl2\nZn = 65 × 1\nCl = 35.5 × 2\n\nM = 136 g/mol"));

        // Carbons from C6H5, CO and CH3 combine into C = 12 × 8, and hydrogens into H = 1 × 8: 96
        // + 8 + 16 = 120.
        add(new HopChat("c6h5coch3",
                "C6H5COCH3\nC = 12 × 8\nH = 1 × 8\nO = 16 × 1\n\nM = 120 g/mol"));

        // Zn3P2: 65 × 3 = 195 plus 31 × 2 = 62 gives 257.
        add(new HopChat("zn3p2",
                "Zn3P2\nZn = 65 × 3\nP = 31 × 2\n\nM = 257 g/mol"));

        add(new HopChat("cuco3",
                "CuCO3\nCu = 64 × 1\nC = 12 × 1\nO = 16 × 3\n\nM = 124 g/mol"));

        add(new HopChat("pbno32",
                "Pb(NO3)2\nPb = 207 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 331 g/mol"));

        add(new HopChat("k2so4",
                "K2SO4\nK = 39 × 2\nS = 32 × 1\nO = 16 × 4\n\nM = 174 g/mol"));

        // (SO4)3 triples both inner counts: S = 32 × 3 = 96 and O = 16 × 12 = 192. Adding Cr = 52
        // × 2 = 104 gives 392.
        add(new HopChat("cr2so43",
                "Cr2(SO4)3\nCr = 52 × 2\nS = 32 × 3\nO = 16 × 12\n\nM = 392 g/mol"));

        add(new HopChat("k2cro4",
                "K2CrO4\nK = 39 × 2\nCr = 52 × 1\nO = 16 × 4\n\nM = 194 g/mol"));

        add(new HopChat("cs2",
                "CS2\nC = 12 × 1\nS = 32 × 2\n\nM = 76 g/mol"));

        add(new HopChat("c5h10",
                "C5H10\nC = 12 × 5\nH = 1 × 10\n\nM = 70 g/mol"));

        add(new HopChat("na2cro4",
                "Na2CrO4\nNa = 23 × 2\nCr = 52 × 1\nO = 16 × 4\n\nM = 162 g/mol"));

        add(new HopChat("na2sif6",
                "Na2SiF6\nNa = 23 × 2\nSi = 28 × 1\nF = 19 × 6\n\nM = 188 g/mol"));

        add(new HopChat("ccl4",
                "CCl4\nC = 12 × 1\nCl = 35.5 × 4\n\nM = 154 g/mol"));

        add(new HopChat("cu2s",
                "Cu2S\nCu = 64 × 2\nS = 32 × 1\n\nM = 160 g/mol"));

        // Nitrogen from NH4 and NO3 is merged into N = 14 × 2: 28 + 4 + 48 = 80, the same M as SO3
        // and HPO3.
        add(new HopChat("nh4no3",
                "NH4NO3\nN = 14 × 2\nH = 1 × 4\nO = 16 × 3\n\nM = 80 g/mol"));

        add(new HopChat("naf",
                "NaF\nNa = 23 × 1\nF = 19 × 1\n\nM = 42 g/mol"));

        add(new HopChat("ch2",
                "CH2\nC = 12 × 1\nH = 1 × 2\n\nM = 14 g/mol"));

        add(new HopChat("cufes2",
                "CuFeS2\nCu = 64 × 1\nFe = 56 × 1\nS = 32 × 2\n\nM = 184 g/mol"));

        add(new HopChat("nabh4",
                "NaBH4\nNa = 23 × 1\nB = 11 × 1\nH = 1 × 4\n\nM = 38 g/mol"));

        // For a hydrate, the water's atoms are folded into the element lines: 2H2O adds H 4 and O
        // 2, so O = 16 × 8. The total is 400 + 28 + 128 + 4 = 560. The keyword drops the "·" along
        // with the brackets.
        add(new HopChat("hg2no322h2o",
                "Hg2(NO3)2·2H2O\nHg = 200 × 2\nN = 14 × 2\nO = 16 × 8\nH = 1 × 4\n\nM = 560 g/mol"));

        add(new HopChat("c6h5ch3",
                "C6H5CH3\nC = 12 × 7\nH = 1 × 8\n\nM = 92 g/mol"));

        add(new HopChat("pbs",
                "PbS\nPb = 207 × 1\nS = 32 × 1\n\nM = 239 g/mol"));

        add(new HopChat("feso3",
                "FeSO3\nFe = 56 × 1\nS = 32 × 1\nO = 16 × 3\n\nM = 136 g/mol"));

        add(new HopChat("sb2o3",
                "Sb2O3\nSb = 122 × 2\nO = 16 × 3\n\nM = 292 g/mol"));

        add(new HopChat("c6h5cn",
                "C6H5CN\nC = 12 × 7\nH = 1 × 5\nN = 14 × 1\n\nM = 103 g/mol"));

        // Ca(AlO2)2 and CaOAl2O3 further on both resolve to Ca 1, Al 2, O 4 and M = 158. They sit
        // under different keywords, so each is found only by its own spelling.
        add(new HopChat("caalo22",
                "Ca(AlO2)2\nCa = 40 × 1\nAl = 27 × 2\nO = 16 × 4\n\nM = 158 g/mol"));

        add(new HopChat("bi2o3",
                "Bi2O3\nBi = 209 × 2\nO = 16 × 3\n\nM = 466 g/mol"));

        // The C2H5 and CH3 carbons join into C = 12 × 4 and the hydrogens into H = 1 × 8: 48 + 8 +
        // 32 = 88.
        add(new HopChat("ch3cooc2h5",
                "CH3COOC2H5\nC = 12 × 4\nH = 1 × 8\nO = 16 × 2\n\nM = 88 g/mol"));

        add(new HopChat("bioh3",
                "Bi(OH)3\nBi = 209 × 1\nO = 16 × 3\nH = 1 × 3\n\nM = 260 g/mol"));

        add(new HopChat("sbf3",
                "SbF3\nSb = 122 × 1\nF = 19 × 3\n\nM = 179 g/mol"));

        add(new HopChat("nabro3",
                "NaBrO3\nNa = 23 × 1\nBr = 80 × 1\nO = 16 × 3\n\nM = 151 g/mol"));

        add(new HopChat("cdno32",
                "Cd(NO3)2\nCd = 112 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 236 g/mol"));

        add(new HopChat("cro3",
                "CrO3\nCr = 52 × 1\nO = 16 × 3\n\nM = 100 g/mol"));

        // An odd chlorine count leaves a half: 35.5 × 5 = 177.5, plus 122, gives 299.5.
        add(new HopChat("sbcl5",
                "SbCl5\nSb = 122 × 1\nCl = 35.5 × 5\n\nM = 299.5 g/mol"));

        add(new HopChat("wo3",
                "WO3\nW = 184 × 1\nO = 16 × 3\n\nM = 232 g/mol"));

        add(new HopChat("kno3",
                "KNO3\nK = 39 × 1\nN = 14 × 1\nO = 16 × 3\n\nM = 101 g/mol"));

        add(new HopChat("k2zno2",
                "K2ZnO2\nK = 39 × 2\nZn = 65 × 1\nO = 16 × 2\n\nM = 175 g/mol"));

        add(new HopChat("na2so4",
                "Na2SO4\nNa = 23 × 2\nS = 32 × 1\nO = 16 × 4\n\nM = 142 g/mol"));

        add(new HopChat("fe3c",
                "Fe3C\nFe = 56 × 3\nC = 12 × 1\n\nM = 180 g/mol"));

        // (NH3)2 doubles N and gives H 6: 106 + 28 + 6 + 71 = 211.
        add(new HopChat("pdnh32cl2",
                "Pd(NH3)2Cl2\nPd = 106 × 1\nN = 14 × 2\nH = 1 × 6\nCl = 35.5 × 2\n\nM = 211 g/mol"));

        add(new HopChat("ch2chcl",
                "CH2CHCl\nC = 12 × 2\nH = 1 × 3\nCl = 35.5 × 1\n\nM = 62.5 g/mol"));

        add(new HopChat("c4h4",
                "C4H4\nC = 12 × 4\nH = 1 × 4\n\nM = 52 g/mol"));

        add(new HopChat("h5io6",
                "H5IO6\nH = 1 × 5\nI = 127 × 1\nO = 16 × 6\n\nM = 228 g/mol"));

        add(new HopChat("c6h10o5",
                "C6H10O5\nC = 12 × 6\nH = 1 × 10\nO = 16 × 5\n\nM = 162 g/mol"));

        add(new HopChat("hf",
                "HF\nH = 1 × 1\nF = 19 × 1\n\nM = 20 g/mol"));

        add(new HopChat("baoh2",
                "Ba(OH)2\nBa = 137 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 171 g/mol"));

        add(new HopChat("h3as",
                "H3As\nH = 1 × 3\nAs = 75 × 1\n\nM = 78 g/mol"));

        add(new HopChat("as2o5",
                "As2O5\nAs = 75 × 2\nO = 16 × 5\n\nM = 230 g/mol"));

        add(new HopChat("na2seo3",
                "Na2SeO3\nNa = 23 × 2\nSe = 79 × 1\nO = 16 × 3\n\nM = 173 g/mol"));

        add(new HopChat("sicl4",
                "SiCl4\nSi = 28 × 1\nCl = 35.5 × 4\n\nM = 170 g/mol"));

        add(new HopChat("caoal2o3",
                "CaOAl2O3\nCa = 40 × 1\nAl = 27 × 2\nO = 16 × 4\n\nM = 158 g/mol"));

        add(new HopChat("h3bo3",
                "H3BO3\nH = 1 × 3\nB = 11 × 1\nO = 16 × 3\n\nM = 62 g/mol"));

        // Ag3PO4: 108 × 3 = 324, plus 31 and 16 × 4 = 64, gives 419.
        add(new HopChat("ag3po4",
                "Ag3PO4\nAg = 108 × 3\nP = 31 × 1\nO = 16 × 4\n\nM = 419 g/mol"));

        add(new HopChat("c6h5no2",
                "C6H5NO2\nC = 12 × 6\nH = 1 × 5\nN = 14 × 1\nO = 16 × 2\n\nM = 123 g/mol"));

        add(new HopChat("naaso2",
                "NaAsO2\nNa = 23 × 1\nAs = 75 × 1\nO = 16 × 2\n\nM = 130 g/mol"));

        add(new HopChat("ch3cn",
                "CH3CN\nC = 12 × 2\nH = 1 × 3\nN = 14 × 1\n\nM = 41 g/mol"));

        add(new HopChat("hio3",
                "HIO3\nH = 1 × 1\nI = 127 × 1\nO = 16 × 3\n\nM = 176 g/mol"));

        add(new HopChat("aucl3",
                "AuCl3\nAu = 197 × 1\nCl = 35.5 × 3\n\nM = 303.5 g/mol"));

        add(new HopChat("c2h5ona",
                "C2H5ONa\nC = 12 × 2\nH = 1 × 5\nO = 16 × 1\nNa = 23 × 1\n\nM = 68 g/mol"));

        add(new HopChat("sih4",
                "SiH4\nSi = 28 × 1\nH = 1 × 4\n\nM = 32 g/mol"));

        add(new HopChat("coso4",
                "CoSO4\nCo = 59 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 155 g/mol"));

        add(new HopChat("nof3",
                "NOF3\nN = 14 × 1\nO = 16 × 1\nF = 19 × 3\n\nM = 87 g/mol"));

        add(new HopChat("kbro3",
                "KBrO3\nK = 39 × 1\nBr = 80 × 1\nO = 16 × 3\n\nM = 167 g/mol"));

        add(new HopChat("n2o",
                "N2O\nN = 14 × 2\nO = 16 × 1\n\nM = 44 g/mol"));

        add(new HopChat("na2teo3",
                "Na2TeO3\nNa = 23 × 2\nTe = 128 × 1\nO = 16 × 3\n\nM = 222 g/mol"));

        add(new HopChat("pboh2",
                "Pb(OH)2\nPb = 207 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 241 g/mol"));

        // (SO4)2 gives S 2 and O 8: 39 + 52 + 64 + 128 = 283.
        add(new HopChat("kcrso42",
                "KCr(SO4)2\nK = 39 × 1\nCr = 52 × 1\nS = 32 × 2\nO = 16 × 8\n\nM = 283 g/mol"));

        add(new HopChat("mg2si",
                "Mg2Si\nMg = 24 × 2\nSi = 28 × 1\n\nM = 76 g/mol"));

        add(new HopChat("p2o3",
                "P2O3\nP = 31 × 2\nO = 16 × 3\n\nM = 110 g/mol"));

        add(new HopChat("sis2",
                "SiS2\nSi = 28 × 1\nS = 32 × 2\n\nM = 92 g/mol"));

        add(new HopChat("pcl5",
                "PCl5\nP = 31 × 1\nCl = 35.5 × 5\n\nM = 208.5 g/mol"));

        add(new HopChat("kscn",
                "KSCN\nK = 39 × 1\nS = 32 × 1\nC = 12 × 1\nN = 14 × 1\n\nM = 97 g/mol"));

        // XeF4: 131 + 19 × 4 = 131 + 76 = 207, the same M as IBr further on.
        add(new HopChat("xef4",
                "XeF4\nXe = 131 × 1\nF = 19 × 4\n\nM = 207 g/mol"));

        add(new HopChat("as2o3",
                "As2O3\nAs = 75 × 2\nO = 16 × 3\n\nM = 198 g/mol"));

        add(new HopChat("sf6",
                "SF6\nS = 32 × 1\nF = 19 × 6\n\nM = 146 g/mol"));

        add(new HopChat("k2s2o8",
                "K2S2O8\nK = 39 × 2\nS = 32 × 2\nO = 16 × 8\n\nM = 270 g/mol"));

        add(new HopChat("mnso4",
                "MnSO4\nMn = 55 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 151 g/mol"));

        add(new HopChat("nf3",
                "NF3\nN = 14 × 1\nF = 19 × 3\n\nM = 71 g/mol"));

        add(new HopChat("h6teo6",
                "H6TeO6\nH = 1 × 6\nTe = 128 × 1\nO = 16 × 6\n\nM = 230 g/mol"));

        add(new HopChat("ch3cocl",
                "CH3COCl\nC = 12 × 2\nH = 1 × 3\nO = 16 × 1\nCl = 35.5 × 1\n\nM = 78.5 g/mol"));

        add(new HopChat("niso4",
                "NiSO4\nNi = 59 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 155 g/mol"));

        add(new HopChat("feno33",
                "Fe(NO3)3\nFe = 56 × 1\nN = 14 × 3\nO = 16 × 9\n\nM = 242 g/mol"));

        add(new HopChat("naio3",
                "NaIO3\nNa = 23 × 1\nI = 127 × 1\nO = 16 × 3\n\nM = 198 g/mol"));

        add(new HopChat("xef6",
                "XeF6\nXe = 131 × 1\nF = 19 × 6\n\nM = 245 g/mol"));

        add(new HopChat("nino32",
                "Ni(NO3)2\nNi = 59 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 183 g/mol"));

        add(new HopChat("lioh",
                "LiOH\nLi = 7 × 1\nO = 16 × 1\nH = 1 × 1\n\nM = 24 g/mol"));

        add(new HopChat("ch3cch",
                "CH3CCH\nC = 12 × 3\nH = 1 × 4\n\nM = 40 g/mol"));

        add(new HopChat("naclo3",
                "NaClO3\nNa = 23 × 1\nCl = 35.5 × 1\nO = 16 × 3\n\nM = 106.5 g/mol"));

        add(new HopChat("h3po2",
                "H3PO2\nH = 1 × 3\nP = 31 × 1\nO = 16 × 2\n\nM = 66 g/mol"));

        add(new HopChat("ges2",
                "GeS2\nGe = 73 × 1\nS = 32 × 2\n\nM = 137 g/mol"));

        add(new HopChat("crcl3",
                "CrCl3\nCr = 52 × 1\nCl = 35.5 × 3\n\nM = 158.5 g/mol"));

        add(new HopChat("hgs",
                "HgS\nHg = 200 × 1\nS = 32 × 1\n\nM = 232 g/mol"));

        add(new HopChat("hgscn2",
                "Hg(SCN)2\nHg = 200 × 1\nS = 32 × 2\nC = 12 × 2\nN = 14 × 2\n\nM = 316 g/mol"));

        add(new HopChat("hconh2",
                "HCONH2\nH = 1 × 3\nC = 12 × 1\nO = 16 × 1\nN = 14 × 1\n\nM = 45 g/mol"));

        add(new HopChat("alp",
                "AlP\nAl = 27 × 1\nP = 31 × 1\n\nM = 58 g/mol"));

        // H2PtCl4: 2 + 195 + 35.5 × 4 = 2 + 195 + 142 = 339.
        add(new HopChat("h2ptcl4",
                "H2PtCl4\nH = 1 × 2\nPt = 195 × 1\nCl = 35.5 × 4\n\nM = 339 g/mol"));

        add(new HopChat("nif2",
                "NiF2\nNi = 59 × 1\nF = 19 × 2\n\nM = 97 g/mol"));

        // A leading group: (C2H5O)2 doubles to C 4, H 10 and O 2, and SO2 adds two more O, so O =
        // 16 × 4. The total is 48 + 10 + 64 + 32 = 154, matching CCl4's M.
        add(new HopChat("c2h5o2so2",
                "(C2H5O)2SO2\nC = 12 × 4\nH = 1 × 10\nO = 16 × 4\nS = 32 × 1\n\nM = 154 g/mol"));

        add(new HopChat("s2cl2",
                "S2Cl2\nS = 32 × 2\nCl = 35.5 × 2\n\nM = 135 g/mol"));

        // The lone H of HO and the four H of (CH2)2 combine into H = 1 × 5: 5 + 16 + 36 + 14 = 71.
        add(new HopChat("hoch22cn",
                "HO(CH2)2CN\nH = 1 × 5\nO = 16 × 1\nC = 12 × 3\nN = 14 × 1\n\nM = 71 g/mol"));

        add(new HopChat("asf5",
                "AsF5\nAs = 75 × 1\nF = 19 × 5\n\nM = 170 g/mol"));

        add(new HopChat("niooh",
                "NiOOH\nNi = 59 × 1\nO = 16 × 2\nH = 1 × 1\n\nM = 92 g/mol"));

        add(new HopChat("na3po4",
                "Na3PO4\nNa = 23 × 3\nP = 31 × 1\nO = 16 × 4\n\nM = 164 g/mol"));

        add(new HopChat("socl2",
                "SOCl2\nS = 32 × 1\nO = 16 × 1\nCl = 35.5 × 2\n\nM = 119 g/mol"));

        add(new HopChat("geo2",
                "GeO2\nGe = 73 × 1\nO = 16 × 2\n\nM = 105 g/mol"));

        add(new HopChat("rh2o3",
                "Rh2O3\nRh = 103 × 2\nO = 16 × 3\n\nM = 254 g/mol"));

        // UF3, UF4 and UF6 share U = 238 and differ only in fluorine count. Here 238 + 19 × 4 =
        // 314; the others give 295 for three and 352 for six.
        add(new HopChat("uf4",
                "UF4\nU = 238 × 1\nF = 19 × 4\n\nM = 314 g/mol"));

        add(new HopChat("mgco3",
                "MgCO3\nMg = 24 × 1\nC = 12 × 1\nO = 16 × 3\n\nM = 84 g/mol"));

        add(new HopChat("uf3",
                "UF3\nU = 238 × 1\nF = 19 × 3\n\nM = 295 g/mol"));

        add(new HopChat("v2o5",
                "V2O5\nV = 51 × 2\nO = 16 × 5\n\nM = 182 g/mol"));

        add(new HopChat("ibr",
                "IBr\nI = 127 × 1\nBr = 80 × 1\n\nM = 207 g/mol"));

        add(new HopChat("nio",
                "NiO\nNi = 59 × 1\nO = 16 × 1\n\nM = 75 g/mol"));

        add(new HopChat("uf6",
                "UF6\nU = 238 × 1\nF = 19 × 6\n\nM = 352 g/mol"));

        // NH4ClO4: 14 + 4 + 35.5 + 64 = 117.5, the same total as BCl3's 11 + 106.5.
        add(new HopChat("nh4clo4",
                "NH4ClO4\nN = 14 × 1\nH = 1 × 4\nCl = 35.5 × 1\nO = 16 × 4\n\nM = 117.5 g/mol"));

        add(new HopChat("snoh2",
                "Sn(OH)2\nSn = 119 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 153 g/mol"));

        add(new HopChat("icl",
                "ICl\nI = 127 × 1\nCl = 35.5 × 1\n\nM = 162.5 g/mol"));

        add(new HopChat("b2o3",
                "B2O3\nB = 11 × 2\nO = 16 × 3\n\nM = 70 g/mol"));

        // COCl2 and CoCl2 both lowercase to cocl2, because lowercasing loses the capital that
        // separates C followed by O from Co. This add comes first, so the later CoCl2 object
        // replaces it in map and find("cocl2") returns the cobalt entry. This one remains only in
        // list. Its own sum is 12 + 16 + 71 = 99.
        add(new HopChat("cocl2",
                "COCl2\nC = 12 × 1\nO = 16 × 1\nCl = 35.5 × 2\n\nM = 99 g/mol"));

        add(new HopChat("h2s2o8",
                "H2S2O8\nH = 1 × 2\nS = 32 × 2\nO = 16 × 8\n\nM = 194 g/mol"));

        add(new HopChat("rb2o",
                "Rb2O\nRb = 85 × 2\nO = 16 × 1\n\nM = 186 g/mol"));

        add(new HopChat("nh4cl",
                "NH4Cl\nN = 14 × 1\nH = 1 × 4\nCl = 35.5 × 1\n\nM = 53.5 g/mol"));

        // Seven fluorines: 19 × 7 = 133, plus Re 186, gives 319.
        add(new HopChat("ref7",
                "ReF7\nRe = 186 × 1\nF = 19 × 7\n\nM = 319 g/mol"));

        add(new HopChat("c3h6",
                "C3H6\nC = 12 × 3\nH = 1 × 6\n\nM = 42 g/mol"));

        add(new HopChat("li3n",
                "Li3N\nLi = 7 × 3\nN = 14 × 1\n\nM = 35 g/mol"));

        add(new HopChat("febr3",
                "FeBr3\nFe = 56 × 1\nBr = 80 × 3\n\nM = 296 g/mol"));

        add(new HopChat("sccl3",
                "ScCl3\nSc = 45 × 1\nCl = 35.5 × 3\n\nM = 151.5 g/mol"));

        add(new HopChat("mgi2",
                "MgI2\nMg = 24 × 1\nI = 127 × 2\n\nM = 278 g/mol"));

        add(new HopChat("scl2",
                "SCl2\nS = 32 × 1\nCl = 35.5 × 2\n\nM = 103 g/mol"));

        add(new HopChat("as2s3",
                "As2S3\nAs = 75 × 2\nS = 32 × 3\n\nM = 246 g/mol"));

        add(new HopChat("nafeo2",
                "NaFeO2\nNa = 23 × 1\nFe = 56 × 1\nO = 16 × 2\n\nM = 111 g/mol"));

        add(new HopChat("sc2o3",
                "Sc2O3\nSc = 45 × 2\nO = 16 × 3\n\nM = 138 g/mol"));

        add(new HopChat("na2hpo4",
                "Na2HPO4\nNa = 23 × 2\nH = 1 × 1\nP = 31 × 1\nO = 16 × 4\n\nM = 142 g/mol"));

        add(new HopChat("feooh",
                "FeO(OH)\nFe = 56 × 1\nO = 16 × 2\nH = 1 × 1\n\nM = 89 g/mol"));

        add(new HopChat("bao2",
                "BaO2\nBa = 137 × 1\nO = 16 × 2\n\nM = 169 g/mol"));

        add(new HopChat("caclo2",
                "Ca(ClO)2\nCa = 40 × 1\nCl = 35.5 × 2\nO = 16 × 2\n\nM = 143 g/mol"));

        add(new HopChat("b2s3",
                "B2S3\nB = 11 × 2\nS = 32 × 3\n\nM = 118 g/mol"));

        add(new HopChat("sif4",
                "SiF4\nSi = 28 × 1\nF = 19 × 4\n\nM = 104 g/mol"));

        add(new HopChat("zrcl4",
                "ZrCl4\nZr = 91 × 1\nCl = 35.5 × 4\n\nM = 233 g/mol"));

        add(new HopChat("bcl3",
                "BCl3\nB = 11 × 1\nCl = 35.5 × 3\n\nM = 117.5 g/mol"));

        // First of two cacn2 keys. CaCN2, at 40 + 12 + 28 = 80, is later replaced in map by
        // Ca(CN)2, whose brackets also vanish to cacn2.
        add(new HopChat("cacn2",
                "CaCN2\nCa = 40 × 1\nC = 12 × 1\nN = 14 × 2\n\nM = 80 g/mol"));

        add(new HopChat("h2cn2",
                "H2CN2\nH = 1 × 2\nC = 12 × 1\nN = 14 × 2\n\nM = 42 g/mol"));

        add(new HopChat("cah2",
                "CaH2\nCa = 40 × 1\nH = 1 × 2\n\nM = 42 g/mol"));

        add(new HopChat("ce2o3",
                "Ce2O3\nCe = 140 × 2\nO = 16 × 3\n\nM = 328 g/mol"));

        add(new HopChat("xef2",
                "XeF2\nXe = 131 × 1\nF = 19 × 2\n\nM = 169 g/mol"));

        add(new HopChat("sb2o5",
                "Sb2O5\nSb = 122 × 2\nO = 16 × 5\n\nM = 324 g/mol"));

        add(new HopChat("uo2",
                "UO2\nU = 238 × 1\nO = 16 × 2\n\nM = 270 g/mol"));

        add(new HopChat("sbf5",
                "SbF5\nSb = 122 × 1\nF = 19 × 5\n\nM = 217 g/mol"));

        // U = 238 × 3 = 714 and O = 16 × 8 = 128, so the total is 842.
        add(new HopChat("u3o8",
                "U3O8\nU = 238 × 3\nO = 16 × 8\n\nM = 842 g/mol"));

        // The oxygen count is 10: nine from (NO3)3 and one from OH. The total is 140 + 42 + 160 +
        // 1 = 343.
        add(new HopChat("ceno33oh",
                "Ce(NO3)3OH\nCe = 140 × 1\nN = 14 × 3\nO = 16 × 10\nH = 1 × 1\n\nM = 343 g/mol"));

        add(new HopChat("feco5",
                "Fe(CO)5\nFe = 56 × 1\nC = 12 × 5\nO = 16 × 5\n\nM = 196 g/mol"));

        add(new HopChat("na2s2o3",
                "Na2S2O3\nNa = 23 × 2\nS = 32 × 2\nO = 16 × 3\n\nM = 158 g/mol"));

        add(new HopChat("bicl3",
                "BiCl3\nBi = 209 × 1\nCl = 35.5 × 3\n\nM = 315.5 g/mol"));

        // (NH4)2 gives N 2 and H 8. Six chlorines give a whole 213 because the count is even: 28 +
        // 8 + 195 + 213 = 444.
        add(new HopChat("nh42ptcl6",
                "(NH4)2PtCl6\nN = 14 × 2\nH = 1 × 8\nPt = 195 × 1\nCl = 35.5 × 6\n\nM = 444 g/mol"));

        add(new HopChat("cao2",
                "CaO2\nCa = 40 × 1\nO = 16 × 2\n\nM = 72 g/mol"));

        add(new HopChat("croh3",
                "Cr(OH)3\nCr = 52 × 1\nO = 16 × 3\nH = 1 × 3\n\nM = 103 g/mol"));

        add(new HopChat("k2ptcl6",
                "K2PtCl6\nK = 39 × 2\nPt = 195 × 1\nCl = 35.5 × 6\n\nM = 486 g/mol"));

        add(new HopChat("cas",
                "CaS\nCa = 40 × 1\nS = 32 × 1\n\nM = 72 g/mol"));

        add(new HopChat("pbco3",
                "PbCO3\nPb = 207 × 1\nC = 12 × 1\nO = 16 × 3\n\nM = 267 g/mol"));

        add(new HopChat("gacl3",
                "GaCl3\nGa = 70 × 1\nCl = 35.5 × 3\n\nM = 176.5 g/mol"));

        add(new HopChat("libh4",
                "LiBH4\nLi = 7 × 1\nB = 11 × 1\nH = 1 × 4\n\nM = 22 g/mol"));

        add(new HopChat("naclo",
                "NaClO\nNa = 23 × 1\nCl = 35.5 × 1\nO = 16 × 1\n\nM = 74.5 g/mol"));

        add(new HopChat("pdoh2",
                "Pd(OH)2\nPd = 106 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 140 g/mol"));

        add(new HopChat("mgcl2",
                "MgCl2\nMg = 24 × 1\nCl = 35.5 × 2\n\nM = 95 g/mol"));

        add(new HopChat("cs2o",
                "Cs2O\nCs = 133 × 2\nO = 16 × 1\n\nM = 282 g/mol"));

        add(new HopChat("thcl4",
                "ThCl4\nTh = 232 × 1\nCl = 35.5 × 4\n\nM = 374 g/mol"));

        add(new HopChat("pdno32",
                "Pd(NO3)2\nPd = 106 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 230 g/mol"));

        add(new HopChat("ticl4",
                "TiCl4\nTi = 48 × 1\nCl = 35.5 × 4\n\nM = 190 g/mol"));

        add(new HopChat("bas2o6",
                "BaS2O6\nBa = 137 × 1\nS = 32 × 2\nO = 16 × 6\n\nM = 297 g/mol"));

        add(new HopChat("hn3",
                "HN3\nH = 1 × 1\nN = 14 × 3\n\nM = 43 g/mol"));

        add(new HopChat("cdo",
                "CdO\nCd = 112 × 1\nO = 16 × 1\n\nM = 128 g/mol"));

        add(new HopChat("hpo3",
                "HPO3\nH = 1 × 1\nP = 31 × 1\nO = 16 × 3\n\nM = 80 g/mol"));

        // Na3H2IO6: 69 + 2 + 127 + 96 = 294.
        add(new HopChat("na3h2io6",
                "Na3H2IO6\nNa = 23 × 3\nH = 1 × 2\nI = 127 × 1\nO = 16 × 6\n\nM = 294 g/mol"));

        add(new HopChat("sobr2",
                "SOBr2\nS = 32 × 1\nO = 16 × 1\nBr = 80 × 2\n\nM = 208 g/mol"));

        add(new HopChat("ga2o3",
                "Ga2O3\nGa = 70 × 2\nO = 16 × 3\n\nM = 188 g/mol"));

        add(new HopChat("naio4",
                "NaIO4\nNa = 23 × 1\nI = 127 × 1\nO = 16 × 4\n\nM = 214 g/mol"));

        add(new HopChat("bn",
                "BN\nB = 11 × 1\nN = 14 × 1\n\nM = 25 g/mol"));

        add(new HopChat("sio",
                "SiO\nSi = 28 × 1\nO = 16 × 1\n\nM = 44 g/mol"));

        add(new HopChat("na3sb",
                "Na3Sb\nNa = 23 × 3\nSb = 122 × 1\n\nM = 191 g/mol"));

        add(new HopChat("hcn",
                "HCN\nH = 1 × 1\nC = 12 × 1\nN = 14 × 1\n\nM = 27 g/mol"));

        add(new HopChat("coona2",
                "(COONa)2\nC = 12 × 2\nO = 16 × 4\nNa = 23 × 2\n\nM = 134 g/mol"));

        add(new HopChat("beoh2",
                "Be(OH)2\nBe = 9 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 43 g/mol"));

        add(new HopChat("na3as",
                "Na3As\nNa = 23 × 3\nAs = 75 × 1\n\nM = 144 g/mol"));

        add(new HopChat("sno",
                "SnO\nSn = 119 × 1\nO = 16 × 1\n\nM = 135 g/mol"));

        add(new HopChat("k2ruo4",
                "K2RuO4\nK = 39 × 2\nRu = 101 × 1\nO = 16 × 4\n\nM = 243 g/mol"));

        add(new HopChat("pdcl2",
                "PdCl2\nPd = 106 × 1\nCl = 35.5 × 2\n\nM = 177 g/mol"));

        add(new HopChat("pds",
                "PdS\nPd = 106 × 1\nS = 32 × 1\n\nM = 138 g/mol"));

        add(new HopChat("sbcl3",
                "SbCl3\nSb = 122 × 1\nCl = 35.5 × 3\n\nM = 228.5 g/mol"));

        add(new HopChat("nh2oh",
                "NH2OH\nN = 14 × 1\nH = 1 × 3\nO = 16 × 1\n\nM = 33 g/mol"));

        add(new HopChat("pdso4",
                "PdSO4\nPd = 106 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 202 g/mol"));

        add(new HopChat("ref6",
                "ReF6\nRe = 186 × 1\nF = 19 × 6\n\nM = 300 g/mol"));

        add(new HopChat("k3sb",
                "K3Sb\nK = 39 × 3\nSb = 122 × 1\n\nM = 239 g/mol"));

        add(new HopChat("k3mno4",
                "K3MnO4\nK = 39 × 3\nMn = 55 × 1\nO = 16 × 4\n\nM = 236 g/mol"));

        add(new HopChat("na2reh9",
                "Na2ReH9\nNa = 23 × 2\nRe = 186 × 1\nH = 1 × 9\n\nM = 241 g/mol"));

        add(new HopChat("c6h5chch2",
                "C6H5CHCH2\nC = 12 × 8\nH = 1 × 8\n\nM = 104 g/mol"));

        add(new HopChat("ch3cooch3",
                "CH3COOCH3\nC = 12 × 3\nH = 1 × 6\nO = 16 × 2\n\nM = 74 g/mol"));

        add(new HopChat("cso3",
                "CsO3\nCs = 133 × 1\nO = 16 × 3\n\nM = 181 g/mol"));

        add(new HopChat("hcho",
                "HCHO\nH = 1 × 2\nC = 12 × 1\nO = 16 × 1\n\nM = 30 g/mol"));

        add(new HopChat("na2se",
                "Na2Se\nNa = 23 × 2\nSe = 79 × 1\n\nM = 125 g/mol"));

        add(new HopChat("nh4scn",
                "NH4SCN\nN = 14 × 2\nH = 1 × 4\nS = 32 × 1\nC = 12 × 1\n\nM = 76 g/mol"));

        add(new HopChat("nh4no2",
                "NH4NO2\nN = 14 × 2\nH = 1 × 4\nO = 16 × 2\n\nM = 64 g/mol"));

        add(new HopChat("ceo2",
                "CeO2\nCe = 140 × 1\nO = 16 × 2\n\nM = 172 g/mol"));

        add(new HopChat("brf5",
                "BrF5\nBr = 80 × 1\nF = 19 × 5\n\nM = 175 g/mol"));

        add(new HopChat("n2h5cl",
                "N2H5Cl\nN = 14 × 2\nH = 1 × 5\nCl = 35.5 × 1\n\nM = 68.5 g/mol"));

        add(new HopChat("nh2cl",
                "NH2Cl\nN = 14 × 1\nH = 1 × 2\nCl = 35.5 × 1\n\nM = 51.5 g/mol"));

        add(new HopChat("k2feo4",
                "K2FeO4\nK = 39 × 2\nFe = 56 × 1\nO = 16 × 4\n\nM = 198 g/mol"));

        // One Cl, one O: 209 + 35.5 + 16 = 260.5, which ends in .5 because the chlorine count is
        // odd.
        add(new HopChat("biclo",
                "BiClO\nBi = 209 × 1\nCl = 35.5 × 1\nO = 16 × 1\n\nM = 260.5 g/mol"));

        add(new HopChat("hgno32",
                "Hg(NO3)2\nHg = 200 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 324 g/mol"));

        add(new HopChat("cecl3",
                "CeCl3\nCe = 140 × 1\nCl = 35.5 × 3\n\nM = 246.5 g/mol"));

        add(new HopChat("mgso4",
                "MgSO4\nMg = 24 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 120 g/mol"));

        add(new HopChat("cso2",
                "CsO2\nCs = 133 × 1\nO = 16 × 2\n\nM = 165 g/mol"));

        add(new HopChat("bahs2",
                "Ba(HS)2\nBa = 137 × 1\nH = 1 × 2\nS = 32 × 2\n\nM = 203 g/mol"));

        add(new HopChat("nh4ocn",
                "NH4OCN\nN = 14 × 2\nH = 1 × 4\nO = 16 × 1\nC = 12 × 1\n\nM = 60 g/mol"));

        add(new HopChat("c2h5oli",
                "C2H5OLi\nC = 12 × 2\nH = 1 × 5\nO = 16 × 1\nLi = 7 × 1\n\nM = 52 g/mol"));

        add(new HopChat("c2h5ok",
                "C2H5OK\nC = 12 × 2\nH = 1 × 5\nO = 16 × 1\nK = 39 × 1\n\nM = 84 g/mol"));

        add(new HopChat("h2s2o7",
                "H2S2O7\nH = 1 × 2\nS = 32 × 2\nO = 16 × 7\n\nM = 178 g/mol"));

        add(new HopChat("n2h4",
                "N2H4\nN = 14 × 2\nH = 1 × 4\n\nM = 32 g/mol"));

        add(new HopChat("bf3",
                "BF3\nB = 11 × 1\nF = 19 × 3\n\nM = 68 g/mol"));

        // P4O10: 124 + 160 = 284, the same M as C17H35COOH and Fe(NH4)2(SO4)2 further on. Entries
        // with equal totals remain separate objects.
        add(new HopChat("p4o10",
                "P4O10\nP = 31 × 4\nO = 16 × 10\n\nM = 284 g/mol"));

        add(new HopChat("cahso32",
                "Ca(HSO3)2\nCa = 40 × 1\nH = 1 × 2\nS = 32 × 2\nO = 16 × 6\n\nM = 202 g/mol"));

        add(new HopChat("agf",
                "AgF\nAg = 108 × 1\nF = 19 × 1\n\nM = 127 g/mol"));

        add(new HopChat("kno2",
                "KNO2\nK = 39 × 1\nN = 14 × 1\nO = 16 × 2\n\nM = 85 g/mol"));

        add(new HopChat("alf3",
                "AlF3\nAl = 27 × 1\nF = 19 × 3\n\nM = 84 g/mol"));

        // The hydrate N2H4·H2O merges to H 6 and O 1, so 28 + 6 + 16 = 50. The keyword n2h4h2o
        // keeps the water's letters.
        add(new HopChat("n2h4h2o",
                "N2H4·H2O\nN = 14 × 2\nH = 1 × 6\nO = 16 × 1\n\nM = 50 g/mol"));

        add(new HopChat("csoh",
                "CsOH\nCs = 133 × 1\nO = 16 × 1\nH = 1 × 1\n\nM = 150 g/mol"));

        add(new HopChat("sncl4",
                "SnCl4\nSn = 119 × 1\nCl = 35.5 × 4\n\nM = 261 g/mol"));

        add(new HopChat("snso4",
                "SnSO4\nSn = 119 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 215 g/mol"));

        add(new HopChat("hooccooh",
                "HOOCCOOH\nH = 1 × 2\nC = 12 × 2\nO = 16 × 4\n\nM = 90 g/mol"));

        add(new HopChat("bac2",
                "BaC2\nBa = 137 × 1\nC = 12 × 2\n\nM = 161 g/mol"));

        add(new HopChat("c2h3cn",
                "C2H3CN\nC = 12 × 3\nH = 1 × 3\nN = 14 × 1\n\nM = 53 g/mol"));

        add(new HopChat("n2o4",
                "N2O4\nN = 14 × 2\nO = 16 × 4\n\nM = 92 g/mol"));

        add(new HopChat("hg2no32",
                "Hg2(NO3)2\nHg = 200 × 2\nN = 14 × 2\nO = 16 × 6\n\nM = 524 g/mol"));

        add(new HopChat("khco3",
                "KHCO3\nK = 39 × 1\nH = 1 × 1\nC = 12 × 1\nO = 16 × 3\n\nM = 100 g/mol"));

        add(new HopChat("ch3coona",
                "CH3COONa\nC = 12 × 2\nH = 1 × 3\nO = 16 × 2\nNa = 23 × 1\n\nM = 82 g/mol"));

        add(new HopChat("ch3coonh4",
                "CH3COONH4\nC = 12 × 2\nH = 1 × 7\nO = 16 × 2\nN = 14 × 1\n\nM = 77 g/mol"));

        add(new HopChat("mgno32",
                "Mg(NO3)2\nMg = 24 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 148 g/mol"));

        add(new HopChat("ch3chohch3",
                "CH3CHOHCH3\nC = 12 × 3\nH = 1 × 8\nO = 16 × 1\n\nM = 60 g/mol"));

        add(new HopChat("c2h5cl",
                "C2H5Cl\nC = 12 × 2\nH = 1 × 5\nCl = 35.5 × 1\n\nM = 64.5 g/mol"));

        add(new HopChat("c2h5coonh4",
                "C2H5COONH4\nC = 12 × 3\nH = 1 × 9\nO = 16 × 2\nN = 14 × 1\n\nM = 91 g/mol"));

        add(new HopChat("znso3",
                "ZnSO3\nZn = 65 × 1\nS = 32 × 1\nO = 16 × 3\n\nM = 145 g/mol"));

        // First cooh2 key, for (COOH)2 at 24 + 64 + 2 = 90. Co(OH)2 later lowercases to the same
        // cooh2 and replaces this object in map. The same M of 90 is also stored under hooccooh,
        // which does not collide.
        add(new HopChat("cooh2",
                "(COOH)2\nC = 12 × 2\nO = 16 × 4\nH = 1 × 2\n\nM = 90 g/mol"));

        // CaHClO: 40 + 1 + 35.5 + 16 = 92.5.
        add(new HopChat("cahclo",
                "CaHClO\nCa = 40 × 1\nH = 1 × 1\nCl = 35.5 × 1\nO = 16 × 1\n\nM = 92.5 g/mol"));

        add(new HopChat("ch3nh2",
                "CH3NH2\nC = 12 × 1\nH = 1 × 5\nN = 14 × 1\n\nM = 31 g/mol"));

        add(new HopChat("li3po4",
                "Li3PO4\nLi = 7 × 3\nP = 31 × 1\nO = 16 × 4\n\nM = 116 g/mol"));

        add(new HopChat("li2o2",
                "Li2O2\nLi = 7 × 2\nO = 16 × 2\n\nM = 46 g/mol"));

        add(new HopChat("baclo32",
                "Ba(ClO3)2\nBa = 137 × 1\nCl = 35.5 × 2\nO = 16 × 6\n\nM = 304 g/mol"));

        add(new HopChat("cai2",
                "CaI2\nCa = 40 × 1\nI = 127 × 2\n\nM = 294 g/mol"));

        add(new HopChat("nioh2",
                "Ni(OH)2\nNi = 59 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 93 g/mol"));

        add(new HopChat("nh4br",
                "NH4Br\nN = 14 × 1\nH = 1 × 4\nBr = 80 × 1\n\nM = 98 g/mol"));

        add(new HopChat("liohh2o",
                "LiOH·H2O\nLi = 7 × 1\nO = 16 × 2\nH = 1 × 3\n\nM = 42 g/mol"));

        add(new HopChat("lih",
                "LiH\nLi = 7 × 1\nH = 1 × 1\n\nM = 8 g/mol"));

        add(new HopChat("b2h6",
                "B2H6\nB = 11 × 2\nH = 1 × 6\n\nM = 28 g/mol"));

        add(new HopChat("li2co3",
                "Li2CO3\nLi = 7 × 2\nC = 12 × 1\nO = 16 × 3\n\nM = 74 g/mol"));

        add(new HopChat("li2o",
                "Li2O\nLi = 7 × 2\nO = 16 × 1\n\nM = 30 g/mol"));

        add(new HopChat("li2nh",
                "Li2NH\nLi = 7 × 2\nN = 14 × 1\nH = 1 × 1\n\nM = 29 g/mol"));

        add(new HopChat("liclo3",
                "LiClO3\nLi = 7 × 1\nCl = 35.5 × 1\nO = 16 × 3\n\nM = 90.5 g/mol"));

        add(new HopChat("seo3",
                "SeO3\nSe = 79 × 1\nO = 16 × 3\n\nM = 127 g/mol"));

        add(new HopChat("licl",
                "LiCl\nLi = 7 × 1\nCl = 35.5 × 1\n\nM = 42.5 g/mol"));

        add(new HopChat("agno2",
                "AgNO2\nAg = 108 × 1\nN = 14 × 1\nO = 16 × 2\n\nM = 154 g/mol"));

        add(new HopChat("nh4f",
                "NH4F\nN = 14 × 1\nH = 1 × 4\nF = 19 × 1\n\nM = 37 g/mol"));

        add(new HopChat("kf",
                "KF\nK = 39 × 1\nF = 19 × 1\n\nM = 58 g/mol"));

        add(new HopChat("beco3",
                "BeCO3\nBe = 9 × 1\nC = 12 × 1\nO = 16 × 3\n\nM = 69 g/mol"));

        // BeF2·H2O adds H 2 and O 1 to BeF2: 9 + 38 + 2 + 16 = 65.
        add(new HopChat("bef2h2o",
                "BeF2·H2O\nBe = 9 × 1\nF = 19 × 2\nH = 1 × 2\nO = 16 × 1\n\nM = 65 g/mol"));

        // nh4hf2 is added twice, here and later with (NH4)HF2 as the first line. Both carry M =
        // 57, and map keeps the later object.
        add(new HopChat("nh4hf2",
                "NH4HF2\nN = 14 × 1\nH = 1 × 5\nF = 19 × 2\n\nM = 57 g/mol"));

        add(new HopChat("becl2",
                "BeCl2\nBe = 9 × 1\nCl = 35.5 × 2\n\nM = 80 g/mol"));

        add(new HopChat("beno32",
                "Be(NO3)2\nBe = 9 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 133 g/mol"));

        add(new HopChat("beso4",
                "BeSO4\nBe = 9 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 105 g/mol"));

        add(new HopChat("be2c",
                "Be2C\nBe = 9 × 2\nC = 12 × 1\n\nM = 30 g/mol"));

        add(new HopChat("cao",
                "CaO\nCa = 40 × 1\nO = 16 × 1\n\nM = 56 g/mol"));

        add(new HopChat("caocl2",
                "CaOCl2\nCa = 40 × 1\nO = 16 × 1\nCl = 35.5 × 2\n\nM = 127 g/mol"));

        add(new HopChat("ch2cl2",
                "CH2Cl2\nC = 12 × 1\nH = 1 × 2\nCl = 35.5 × 2\n\nM = 85 g/mol"));

        add(new HopChat("chcl3",
                "CHCl3\nC = 12 × 1\nH = 1 × 1\nCl = 35.5 × 3\n\nM = 119.5 g/mol"));

        add(new HopChat("cuo",
                "CuO\nCu = 64 × 1\nO = 16 × 1\n\nM = 80 g/mol"));

        add(new HopChat("c2h5oh",
                "C2H5OH\nC = 12 × 2\nH = 1 × 6\nO = 16 × 1\n\nM = 46 g/mol"));

        // CO lowercases to "co", the same letters as the cobalt symbol. No other add uses that
        // key, so find("co") returns this entry: 12 + 16 = 28.
        add(new HopChat("co",
                "CO\nC = 12 × 1\nO = 16 × 1\n\nM = 28 g/mol"));

        add(new HopChat("cuno32",
                "Cu(NO3)2\nCu = 64 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 188 g/mol"));

        add(new HopChat("caoh2",
                "Ca(OH)2\nCa = 40 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 74 g/mol"));

        // (PO4)2 gives P 2 and O 8: 120 + 62 + 128 = 310.
        add(new HopChat("ca3po42",
                "Ca3(PO4)2\nCa = 40 × 3\nP = 31 × 2\nO = 16 × 8\n\nM = 310 g/mol"));

        add(new HopChat("c3h8",
                "C3H8\nC = 12 × 3\nH = 1 × 8\n\nM = 44 g/mol"));

        add(new HopChat("caco3",
                "CaCO3\nCa = 40 × 1\nC = 12 × 1\nO = 16 × 3\n\nM = 100 g/mol"));

        add(new HopChat("fe2o3",
                "Fe2O3\nFe = 56 × 2\nO = 16 × 3\n\nM = 160 g/mol"));

        // C4H10: 12 × 4 + 1 × 10 = 48 + 10 = 58, equal to CH3COCH3 and (CHO)2.
        add(new HopChat("c4h10",
                "C4H10\nC = 12 × 4\nH = 1 × 10\n\nM = 58 g/mol"));

        add(new HopChat("cuoh2",
                "Cu(OH)2\nCu = 64 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 98 g/mol"));

        add(new HopChat("c2h2",
                "C2H2\nC = 12 × 2\nH = 1 × 2\n\nM = 26 g/mol"));

        add(new HopChat("ch4",
                "CH4\nC = 12 × 1\nH = 1 × 4\n\nM = 16 g/mol"));

        // C6H12O6: 72 + 12 + 96 = 180, also the M of Fe3C, Fe(NO3)2 and C6H5SO3Na.
        add(new HopChat("c6h12o6",
                "C6H12O6\nC = 12 × 6\nH = 1 × 12\nO = 16 × 6\n\nM = 180 g/mol"));

        add(new HopChat("ch3cho",
                "CH3CHO\nC = 12 × 2\nH = 1 × 4\nO = 16 × 1\n\nM = 44 g/mol"));

        add(new HopChat("c2h6",
                "C2H6\nC = 12 × 2\nH = 1 × 6\n\nM = 30 g/mol"));

        add(new HopChat("c6h14",
                "C6H14\nC = 12 × 6\nH = 1 × 14\n\nM = 86 g/mol"));

        add(new HopChat("c2h4",
                "C2H4\nC = 12 × 2\nH = 1 × 4\n\nM = 28 g/mol"));

        add(new HopChat("ca3p2",
                "Ca3P2\nCa = 40 × 3\nP = 31 × 2\n\nM = 182 g/mol"));

        add(new HopChat("caso4",
                "CaSO4\nCa = 40 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 136 g/mol"));

        add(new HopChat("fecro22",
                "Fe(CrO2)2\nFe = 56 × 1\nCr = 52 × 2\nO = 16 × 4\n\nM = 224 g/mol"));

        add(new HopChat("feno32",
                "Fe(NO3)2\nFe = 56 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 180 g/mol"));

        add(new HopChat("fecl2",
                "FeCl2\nFe = 56 × 1\nCl = 35.5 × 2\n\nM = 127 g/mol"));

        add(new HopChat("ch3cooh",
                "CH3COOH\nC = 12 × 2\nH = 1 × 4\nO = 16 × 2\n\nM = 60 g/mol"));

        add(new HopChat("c3h7oh",
                "C3H7OH\nC = 12 × 3\nH = 1 × 8\nO = 16 × 1\n\nM = 60 g/mol"));

        // Ethanol is stored under both c2h5oh and ch3ch2oh, each giving 24 + 6 + 16 = 46. A query
        // matches only one spelling, so each written form needs its own add.
        add(new HopChat("ch3ch2oh",
                "CH3CH2OH\nC = 12 × 2\nH = 1 × 6\nO = 16 × 1\n\nM = 46 g/mol"));

        add(new HopChat("ch3oh",
                "CH3OH\nC = 12 × 1\nH = 1 × 4\nO = 16 × 1\n\nM = 32 g/mol"));

        add(new HopChat("feo",
                "FeO\nFe = 56 × 1\nO = 16 × 1\n\nM = 72 g/mol"));

        add(new HopChat("sio2",
                "SiO2\nSi = 28 × 1\nO = 16 × 2\n\nM = 60 g/mol"));

        // (CH3COO)2 doubles every inner count: C 4, H 6, O 4. With Ca, the total is 48 + 6 + 64 +
        // 40 = 158.
        add(new HopChat("ch3coo2ca",
                "(CH3COO)2Ca\nC = 12 × 4\nH = 1 × 6\nO = 16 × 4\nCa = 40 × 1\n\nM = 158 g/mol"));

        add(new HopChat("c6h5ona",
                "C6H5ONa\nC = 12 × 6\nH = 1 × 5\nO = 16 × 1\nNa = 23 × 1\n\nM = 116 g/mol"));

        add(new HopChat("albr3",
                "AlBr3\nAl = 27 × 1\nBr = 80 × 3\n\nM = 267 g/mol"));

        add(new HopChat("cac2",
                "CaC2\nCa = 40 × 1\nC = 12 × 2\n\nM = 64 g/mol"));

        // First ch3coch3; the key and text are added again later. The total is 36 + 6 + 16 = 58,
        // and list grows by two entries for the one key.
        add(new HopChat("ch3coch3",
                "CH3COCH3\nC = 12 × 3\nH = 1 × 6\nO = 16 × 1\n\nM = 58 g/mol"));

        add(new HopChat("cahco32",
                "Ca(HCO3)2\nCa = 40 × 1\nH = 1 × 2\nC = 12 × 2\nO = 16 × 6\n\nM = 162 g/mol"));

        add(new HopChat("cus",
                "CuS\nCu = 64 × 1\nS = 32 × 1\n\nM = 96 g/mol"));

        add(new HopChat("c6h5oh",
                "C6H5OH\nC = 12 × 6\nH = 1 × 6\nO = 16 × 1\n\nM = 94 g/mol"));

        // Na2Cr2O7: 46 + 104 + 16 × 7 = 46 + 104 + 112 = 262.
        add(new HopChat("na2cr2o7",
                "Na2Cr2O7\nNa = 23 × 2\nCr = 52 × 2\nO = 16 × 7\n\nM = 262 g/mol"));

        add(new HopChat("asf3",
                "AsF3\nAs = 75 × 1\nF = 19 × 3\n\nM = 132 g/mol"));

        add(new HopChat("c6h5cl",
                "C6H5Cl\nC = 12 × 6\nH = 1 × 5\nCl = 35.5 × 1\n\nM = 112.5 g/mol"));

        add(new HopChat("agnh32oh",
                "Ag(NH3)2OH\nAg = 108 × 1\nN = 14 × 2\nH = 1 × 7\nO = 16 × 1\n\nM = 159 g/mol"));

        add(new HopChat("cano32",
                "Ca(NO3)2\nCa = 40 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 164 g/mol"));

        add(new HopChat("cs2co3",
                "Cs2CO3\nCs = 133 × 2\nC = 12 × 1\nO = 16 × 3\n\nM = 326 g/mol"));

        // The COOH carbon joins the chain: C = 12 × 18 = 216, H = 1 × 36 and O = 32, total 284.
        add(new HopChat("c17h35cooh",
                "C17H35COOH\nC = 12 × 18\nH = 1 × 36\nO = 16 × 2\n\nM = 284 g/mol"));

        add(new HopChat("rbcl",
                "RbCl\nRb = 85 × 1\nCl = 35.5 × 1\n\nM = 120.5 g/mol"));

        add(new HopChat("c4h6",
                "C4H6\nC = 12 × 4\nH = 1 × 6\n\nM = 54 g/mol"));

        add(new HopChat("c4h8",
                "C4H8\nC = 12 × 4\nH = 1 × 8\n\nM = 56 g/mol"));

        add(new HopChat("c6h5nh3cl",
                "C6H5NH3Cl\nC = 12 × 6\nH = 1 × 8\nN = 14 × 1\nCl = 35.5 × 1\n\nM = 129.5 g/mol"));

        add(new HopChat("c6h6",
                "C6H6\nC = 12 × 6\nH = 1 × 6\n\nM = 78 g/mol"));

        add(new HopChat("c6h5nh2",
                "C6H5NH2\nC = 12 × 6\nH = 1 × 7\nN = 14 × 1\n\nM = 93 g/mol"));

        add(new HopChat("pcl3",
                "PCl3\nP = 31 × 1\nCl = 35.5 × 3\n\nM = 137.5 g/mol"));

        // (H2PO4)2 doubles each inner count to H 4, P 2 and O 8, so 40 + 4 + 62 + 128 = 234.
        add(new HopChat("cah2po42",
                "Ca(H2PO4)2\nCa = 40 × 1\nH = 1 × 4\nP = 31 × 2\nO = 16 × 8\n\nM = 234 g/mol"));

        add(new HopChat("ca3n2",
                "Ca3N2\nCa = 40 × 3\nN = 14 × 2\n\nM = 148 g/mol"));

        // Co(OH)2 lowercases to cooh2, the key already used by (COOH)2. This add comes later, so
        // it replaces that object in map and find("cooh2") returns 59 + 32 + 2 = 93.
        add(new HopChat("cooh2",
                "Co(OH)2\nCo = 59 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 93 g/mol"));

        add(new HopChat("caosio2",
                "CaOSiO2\nCa = 40 × 1\nSi = 28 × 1\nO = 16 × 3\n\nM = 116 g/mol"));

        add(new HopChat("ch3ch2ch2oh",
                "CH3CH2CH2OH\nC = 12 × 3\nH = 1 × 8\nO = 16 × 1\n\nM = 60 g/mol"));

        add(new HopChat("c2h5cooh",
                "C2H5COOH\nC = 12 × 3\nH = 1 × 6\nO = 16 × 2\n\nM = 74 g/mol"));

        add(new HopChat("csf",
                "CsF\nCs = 133 × 1\nF = 19 × 1\n\nM = 152 g/mol"));

        add(new HopChat("sf4",
                "SF4\nS = 32 × 1\nF = 19 × 4\n\nM = 108 g/mol"));

        // Second cocl2: CoCl2, at 59 + 71 = 130, replaces the earlier COCl2 in map, since
        // HashMap.put keeps the latest value for an equal key.
        add(new HopChat("cocl2",
                "CoCl2\nCo = 59 × 1\nCl = 35.5 × 2\n\nM = 130 g/mol"));

        add(new HopChat("caf2",
                "CaF2\nCa = 40 × 1\nF = 19 × 2\n\nM = 78 g/mol"));

        add(new HopChat("ceoh3",
                "Ce(OH)3\nCe = 140 × 1\nO = 16 × 3\nH = 1 × 3\n\nM = 191 g/mol"));

        add(new HopChat("casio3",
                "CaSiO3\nCa = 40 × 1\nSi = 28 × 1\nO = 16 × 3\n\nM = 116 g/mol"));

        // Cu2CO3(OH)2 merges oxygen from CO3 and (OH)2 into O 5: 128 + 12 + 80 + 2 = 222.
        add(new HopChat("cu2co3oh2",
                "Cu2CO3(OH)2\nCu = 64 × 2\nC = 12 × 1\nO = 16 × 5\nH = 1 × 2\n\nM = 222 g/mol"));

        add(new HopChat("chf2cl",
                "CHF2Cl\nC = 12 × 1\nH = 1 × 1\nF = 19 × 2\nCl = 35.5 × 1\n\nM = 86.5 g/mol"));

        add(new HopChat("cdcl2",
                "CdCl2\nCd = 112 × 1\nCl = 35.5 × 2\n\nM = 183 g/mol"));

        add(new HopChat("nac5h5",
                "NaC5H5\nNa = 23 × 1\nC = 12 × 5\nH = 1 × 5\n\nM = 88 g/mol"));

        add(new HopChat("ch3co2o",
                "(CH3CO)2O\nC = 12 × 4\nH = 1 × 6\nO = 16 × 3\n\nM = 102 g/mol"));

        add(new HopChat("fesi",
                "FeSi\nFe = 56 × 1\nSi = 28 × 1\n\nM = 84 g/mol"));

        add(new HopChat("baco3",
                "BaCO3\nBa = 137 × 1\nC = 12 × 1\nO = 16 × 3\n\nM = 197 g/mol"));

        // (SiO3)3 gives Si 3 and O 9: 54 + 84 + 144 = 282.
        add(new HopChat("al2sio33",
                "Al2(SiO3)3\nAl = 27 × 2\nSi = 28 × 3\nO = 16 × 9\n\nM = 282 g/mol"));

        add(new HopChat("cl2o",
                "Cl2O\nCl = 35.5 × 2\nO = 16 × 1\n\nM = 87 g/mol"));

        add(new HopChat("hfcl4",
                "HfCl4\nHf = 178 × 1\nCl = 35.5 × 4\n\nM = 320 g/mol"));

        add(new HopChat("bif5",
                "BiF5\nBi = 209 × 1\nF = 19 × 5\n\nM = 304 g/mol"));

        // Na2B4O7: 46 + 44 + 112 = 202.
        add(new HopChat("na2b4o7",
                "Na2B4O7\nNa = 23 × 2\nB = 11 × 4\nO = 16 × 7\n\nM = 202 g/mol"));

        add(new HopChat("na2n2o2",
                "Na2N2O2\nNa = 23 × 2\nN = 14 × 2\nO = 16 × 2\n\nM = 106 g/mol"));

        // The hydrogens of CH3, CH, OH, CH2 and CH3 sum to 10: 48 + 10 + 16 = 74.
        add(new HopChat("ch3chohch2ch3",
                "CH3CH(OH)CH2CH3\nC = 12 × 4\nH = 1 × 10\nO = 16 × 1\n\nM = 74 g/mol"));

        add(new HopChat("c6h5ch2oh",
                "C6H5CH2OH\nC = 12 × 7\nH = 1 × 8\nO = 16 × 1\n\nM = 108 g/mol"));

        add(new HopChat("h2se",
                "H2Se\nH = 1 × 2\nSe = 79 × 1\n\nM = 81 g/mol"));

        add(new HopChat("cscl",
                "CsCl\nCs = 133 × 1\nCl = 35.5 × 1\n\nM = 168.5 g/mol"));

        add(new HopChat("nicl2",
                "NiCl2\nNi = 59 × 1\nCl = 35.5 × 2\n\nM = 130 g/mol"));

        add(new HopChat("mg2co3oh2",
                "Mg2CO3(OH)2\nMg = 24 × 2\nC = 12 × 1\nO = 16 × 5\nH = 1 × 2\n\nM = 142 g/mol"));

        add(new HopChat("csh",
                "CsH\nCs = 133 × 1\nH = 1 × 1\n\nM = 134 g/mol"));

        add(new HopChat("rbo2",
                "RbO2\nRb = 85 × 1\nO = 16 × 2\n\nM = 117 g/mol"));

        add(new HopChat("sic",
                "SiC\nSi = 28 × 1\nC = 12 × 1\n\nM = 40 g/mol"));

        add(new HopChat("ch3br",
                "CH3Br\nC = 12 × 1\nH = 1 × 3\nBr = 80 × 1\n\nM = 95 g/mol"));

        add(new HopChat("kcn",
                "KCN\nK = 39 × 1\nC = 12 × 1\nN = 14 × 1\n\nM = 65 g/mol"));

        add(new HopChat("sro",
                "SrO\nSr = 88 × 1\nO = 16 × 1\n\nM = 104 g/mol"));

        add(new HopChat("csno3",
                "CsNO3\nCs = 133 × 1\nN = 14 × 1\nO = 16 × 3\n\nM = 195 g/mol"));

        add(new HopChat("rbh",
                "RbH\nRb = 85 × 1\nH = 1 × 1\n\nM = 86 g/mol"));

        add(new HopChat("zrsio4",
                "ZrSiO4\nZr = 91 × 1\nSi = 28 × 1\nO = 16 × 4\n\nM = 183 g/mol"));

        // Six waters add H 12 and O 6: 40 + 71 + 12 + 96 = 219.
        add(new HopChat("cacl26h2o",
                "CaCl2·6H2O\nCa = 40 × 1\nCl = 35.5 × 2\nH = 1 × 12\nO = 16 × 6\n\nM = 219 g/mol"));

        add(new HopChat("tio2",
                "TiO2\nTi = 48 × 1\nO = 16 × 2\n\nM = 80 g/mol"));

        add(new HopChat("clf3",
                "ClF3\nCl = 35.5 × 1\nF = 19 × 3\n\nM = 92.5 g/mol"));

        add(new HopChat("f2o",
                "F2O\nF = 19 × 2\nO = 16 × 1\n\nM = 54 g/mol"));

        add(new HopChat("clof3",
                "ClOF3\nCl = 35.5 × 1\nO = 16 × 1\nF = 19 × 3\n\nM = 108.5 g/mol"));

        // HCl·H2O gives H 3 and O 1 on top of Cl: 3 + 35.5 + 16 = 54.5.
        add(new HopChat("hclh2o",
                "HCl·H2O\nH = 1 × 3\nCl = 35.5 × 1\nO = 16 × 1\n\nM = 54.5 g/mol"));

        // (NO3)3 gives N 3 and O 9: 140 + 42 + 144 = 326.
        add(new HopChat("ceno33",
                "Ce(NO3)3\nCe = 140 × 1\nN = 14 × 3\nO = 16 × 9\n\nM = 326 g/mol"));

        add(new HopChat("tc2o7",
                "Tc2O7\nTc = 98 × 2\nO = 16 × 7\n\nM = 308 g/mol"));

        add(new HopChat("cri3",
                "CrI3\nCr = 52 × 1\nI = 127 × 3\n\nM = 433 g/mol"));

        add(new HopChat("pdo",
                "PdO\nPd = 106 × 1\nO = 16 × 1\n\nM = 122 g/mol"));

        add(new HopChat("cs2o2",
                "Cs2O2\nCs = 133 × 2\nO = 16 × 2\n\nM = 298 g/mol"));

        add(new HopChat("chcl2ch2cl",
                "CHCl2CH2Cl\nC = 12 × 2\nH = 1 × 3\nCl = 35.5 × 3\n\nM = 133.5 g/mol"));

        add(new HopChat("cshso4",
                "CsHSO4\nCs = 133 × 1\nH = 1 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 230 g/mol"));

        add(new HopChat("na4p2o7",
                "Na4P2O7\nNa = 23 × 4\nP = 31 × 2\nO = 16 × 7\n\nM = 266 g/mol"));

        add(new HopChat("cucl",
                "CuCl\nCu = 64 × 1\nCl = 35.5 × 1\n\nM = 99.5 g/mol"));

        add(new HopChat("ko2",
                "KO2\nK = 39 × 1\nO = 16 × 2\n\nM = 71 g/mol"));

        add(new HopChat("c2h4oh2",
                "C2H4(OH)2\nC = 12 × 2\nH = 1 × 6\nO = 16 × 2\n\nM = 62 g/mol"));

        add(new HopChat("nh3ohcl",
                "(NH3OH)Cl\nN = 14 × 1\nH = 1 × 4\nO = 16 × 1\nCl = 35.5 × 1\n\nM = 69.5 g/mol"));

        add(new HopChat("naclo2",
                "NaClO2\nNa = 23 × 1\nCl = 35.5 × 1\nO = 16 × 2\n\nM = 90.5 g/mol"));

        add(new HopChat("s2f10",
                "S2F10\nS = 32 × 2\nF = 19 × 10\n\nM = 254 g/mol"));

        add(new HopChat("pbso4",
                "PbSO4\nPb = 207 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 303 g/mol"));

        // NaClO2·3H2O folds the water into O = 16 × 5 and H = 1 × 6: 23 + 35.5 + 80 + 6 = 144.5.
        add(new HopChat("naclo23h2o",
                "NaClO2·3H2O\nNa = 23 × 1\nCl = 35.5 × 1\nO = 16 × 5\nH = 1 × 6\n\nM = 144.5 g/mol"));

        add(new HopChat("feo2",
                "FeO2\nFe = 56 × 1\nO = 16 × 2\n\nM = 88 g/mol"));

        // NaClO3·3H2O: O = 16 × 6 = 96 and H 6, so 23 + 35.5 + 96 + 6 = 160.5.
        add(new HopChat("naclo33h2o",
                "NaClO3·3H2O\nNa = 23 × 1\nCl = 35.5 × 1\nO = 16 × 6\nH = 1 × 6\n\nM = 160.5 g/mol"));

        add(new HopChat("na2seo4",
                "Na2SeO4\nNa = 23 × 2\nSe = 79 × 1\nO = 16 × 4\n\nM = 189 g/mol"));

        add(new HopChat("of2",
                "OF2\nO = 16 × 1\nF = 19 × 2\n\nM = 54 g/mol"));

        add(new HopChat("clf",
                "ClF\nCl = 35.5 × 1\nF = 19 × 1\n\nM = 54.5 g/mol"));

        add(new HopChat("o2f2",
                "O2F2\nO = 16 × 2\nF = 19 × 2\n\nM = 70 g/mol"));

        add(new HopChat("pbo",
                "PbO\nPb = 207 × 1\nO = 16 × 1\n\nM = 223 g/mol"));

        add(new HopChat("c2h4br2",
                "C2H4Br2\nC = 12 × 2\nH = 1 × 4\nBr = 80 × 2\n\nM = 188 g/mol"));

        add(new HopChat("k2ptcl4",
                "K2PtCl4\nK = 39 × 2\nPt = 195 × 1\nCl = 35.5 × 4\n\nM = 415 g/mol"));

        add(new HopChat("baso4",
                "BaSO4\nBa = 137 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 233 g/mol"));

        add(new HopChat("nanh2",
                "NaNH2\nNa = 23 × 1\nN = 14 × 1\nH = 1 × 2\n\nM = 39 g/mol"));

        add(new HopChat("nao2",
                "NaO2\nNa = 23 × 1\nO = 16 × 2\n\nM = 55 g/mol"));

        add(new HopChat("clf5",
                "ClF5\nCl = 35.5 × 1\nF = 19 × 5\n\nM = 130.5 g/mol"));

        add(new HopChat("ch4o",
                "CH4O\nC = 12 × 1\nH = 1 × 4\nO = 16 × 1\n\nM = 32 g/mol"));

        add(new HopChat("wf6",
                "WF6\nW = 184 × 1\nF = 19 × 6\n\nM = 298 g/mol"));

        add(new HopChat("sncl2",
                "SnCl2\nSn = 119 × 1\nCl = 35.5 × 2\n\nM = 190 g/mol"));

        add(new HopChat("k2o2",
                "K2O2\nK = 39 × 2\nO = 16 × 2\n\nM = 110 g/mol"));

        add(new HopChat("crco6",
                "Cr(CO)6\nCr = 52 × 1\nC = 12 × 6\nO = 16 × 6\n\nM = 220 g/mol"));

        add(new HopChat("fes",
                "FeS\nFe = 56 × 1\nS = 32 × 1\n\nM = 88 g/mol"));

        add(new HopChat("c2h5nh2",
                "C2H5NH2\nC = 12 × 2\nH = 1 × 7\nN = 14 × 1\n\nM = 45 g/mol"));

        add(new HopChat("lif",
                "LiF\nLi = 7 × 1\nF = 19 × 1\n\nM = 26 g/mol"));

        add(new HopChat("li2so4",
                "Li2SO4\nLi = 7 × 2\nS = 32 × 1\nO = 16 × 4\n\nM = 110 g/mol"));

        add(new HopChat("i2o5",
                "I2O5\nI = 127 × 2\nO = 16 × 5\n\nM = 334 g/mol"));

        add(new HopChat("c5h12",
                "C5H12\nC = 12 × 5\nH = 1 × 12\n\nM = 72 g/mol"));

        add(new HopChat("c2s",
                "C2S\nC = 12 × 2\nS = 32 × 1\n\nM = 56 g/mol"));

        add(new HopChat("c2h5i",
                "C2H5I\nC = 12 × 2\nH = 1 × 5\nI = 127 × 1\n\nM = 156 g/mol"));

        add(new HopChat("c2h5br",
                "C2H5Br\nC = 12 × 2\nH = 1 × 5\nBr = 80 × 1\n\nM = 109 g/mol"));

        add(new HopChat("hcooc2h5",
                "HCOOC2H5\nC = 12 × 3\nH = 1 × 6\nO = 16 × 2\n\nM = 74 g/mol"));

        // Fe2(SO4)3: 112 + 96 + 192 = 400.
        add(new HopChat("fe2so43",
                "Fe2(SO4)3\nFe = 56 × 2\nS = 32 × 3\nO = 16 × 12\n\nM = 400 g/mol"));

        add(new HopChat("c3h5oh3",
                "C3H5(OH)3\nC = 12 × 3\nH = 1 × 8\nO = 16 × 3\n\nM = 92 g/mol"));

        add(new HopChat("nh42hpo4",
                "(NH4)2HPO4\nN = 14 × 2\nH = 1 × 9\nP = 31 × 1\nO = 16 × 4\n\nM = 132 g/mol"));

        add(new HopChat("crcl2",
                "CrCl2\nCr = 52 × 1\nCl = 35.5 × 2\n\nM = 123 g/mol"));

        add(new HopChat("cubr2",
                "CuBr2\nCu = 64 × 1\nBr = 80 × 2\n\nM = 224 g/mol"));

        add(new HopChat("b4h10",
                "B4H10\nB = 11 × 4\nH = 1 × 10\n\nM = 54 g/mol"));

        // (NH4)2C2O4: 28 + 8 + 24 + 64 = 124, equal to CuCO3.
        add(new HopChat("nh42c2o4",
                "(NH4)2C2O4\nN = 14 × 2\nH = 1 × 8\nC = 12 × 2\nO = 16 × 4\n\nM = 124 g/mol"));

        add(new HopChat("c6h5cooh",
                "C6H5COOH\nC = 12 × 7\nH = 1 × 6\nO = 16 × 2\n\nM = 122 g/mol"));

        add(new HopChat("bahco32",
                "Ba(HCO3)2\nBa = 137 × 1\nH = 1 × 2\nC = 12 × 2\nO = 16 × 6\n\nM = 259 g/mol"));

        add(new HopChat("cho2",
                "(CHO)2\nC = 12 × 2\nH = 1 × 2\nO = 16 × 2\n\nM = 58 g/mol"));

        add(new HopChat("nh4cn",
                "NH4CN\nN = 14 × 2\nH = 1 × 4\nC = 12 × 1\n\nM = 44 g/mol"));

        add(new HopChat("agclo3",
                "AgClO3\nAg = 108 × 1\nCl = 35.5 × 1\nO = 16 × 3\n\nM = 191.5 g/mol"));

        add(new HopChat("c3h7cl",
                "C3H7Cl\nC = 12 × 3\nH = 1 × 7\nCl = 35.5 × 1\n\nM = 78.5 g/mol"));

        add(new HopChat("cahso42",
                "Ca(HSO4)2\nCa = 40 × 1\nH = 1 × 2\nS = 32 × 2\nO = 16 × 8\n\nM = 234 g/mol"));

        add(new HopChat("febr2",
                "FeBr2\nFe = 56 × 1\nBr = 80 × 2\n\nM = 216 g/mol"));

        // CH3CH(NH2)COOH collects C 3, H 7, N 1 and O 2: 36 + 7 + 14 + 32 = 89.
        add(new HopChat("ch3chnh2cooh",
                "CH3CH(NH2)COOH\nC = 12 × 3\nH = 1 × 7\nN = 14 × 1\nO = 16 × 2\n\nM = 89 g/mol"));

        add(new HopChat("nh4h2po4",
                "NH4H2PO4\nN = 14 × 1\nH = 1 × 6\nP = 31 × 1\nO = 16 × 4\n\nM = 115 g/mol"));

        add(new HopChat("ch3cooag",
                "CH3COOAg\nC = 12 × 2\nH = 1 × 3\nO = 16 × 2\nAg = 108 × 1\n\nM = 167 g/mol"));

        // Repeat of ch3coch3 with identical text. Which of the two adds wins in map does not
        // change what find returns.
        add(new HopChat("ch3coch3",
                "CH3COCH3\nC = 12 × 3\nH = 1 × 6\nO = 16 × 1\n\nM = 58 g/mol"));

        add(new HopChat("mnoh2",
                "Mn(OH)2\nMn = 55 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 89 g/mol"));

        add(new HopChat("h2nch2cooh",
                "H2NCH2COOH\nC = 12 × 2\nH = 1 × 5\nN = 14 × 1\nO = 16 × 2\n\nM = 75 g/mol"));

        add(new HopChat("nh4hco3",
                "NH4HCO3\nN = 14 × 1\nH = 1 × 5\nC = 12 × 1\nO = 16 × 3\n\nM = 79 g/mol"));

        add(new HopChat("nh42co3",
                "(NH4)2CO3\nN = 14 × 2\nH = 1 × 8\nC = 12 × 1\nO = 16 × 3\n\nM = 96 g/mol"));

        add(new HopChat("nh42cr2o7",
                "(NH4)2Cr2O7\nN = 14 × 2\nH = 1 × 8\nCr = 52 × 2\nO = 16 × 7\n\nM = 252 g/mol"));

        // (NH4)2SO4: 28 + 8 + 32 + 64 = 132, the same as (NH4)2HPO4.
        add(new HopChat("nh42so4",
                "(NH4)2SO4\nN = 14 × 2\nH = 1 × 8\nS = 32 × 1\nO = 16 × 4\n\nM = 132 g/mol"));

        add(new HopChat("bano32",
                "Ba(NO3)2\nBa = 137 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 261 g/mol"));

        // (NH4)2SO3·H2O: H = 8 + 2 = 10 and O = 3 + 1 = 4, so 28 + 10 + 32 + 64 = 134.
        add(new HopChat("nh42so3h2o",
                "(NH4)2SO3·H2O\nN = 14 × 2\nH = 1 × 10\nS = 32 × 1\nO = 16 × 4\n\nM = 134 g/mol"));

        add(new HopChat("nh4hso3",
                "NH4HSO3\nN = 14 × 1\nH = 1 × 5\nS = 32 × 1\nO = 16 × 3\n\nM = 99 g/mol"));

        add(new HopChat("nh22co",
                "(NH2)2CO\nC = 12 × 1\nH = 1 × 4\nN = 14 × 2\nO = 16 × 1\n\nM = 60 g/mol"));

        add(new HopChat("nh4hso4",
                "NH4HSO4\nN = 14 × 1\nH = 1 × 5\nS = 32 × 1\nO = 16 × 4\n\nM = 115 g/mol"));

        add(new HopChat("knh2",
                "KNH2\nK = 39 × 1\nN = 14 × 1\nH = 1 × 2\n\nM = 55 g/mol"));

        // (NH4)3 gives N 3 and H 12: 42 + 12 + 31 + 64 = 149.
        add(new HopChat("nh43po4",
                "(NH4)3PO4\nN = 14 × 3\nH = 1 × 12\nP = 31 × 1\nO = 16 × 4\n\nM = 149 g/mol"));

        add(new HopChat("kh",
                "KH\nK = 39 × 1\nH = 1 × 1\n\nM = 40 g/mol"));

        add(new HopChat("cncl",
                "CNCl\nC = 12 × 1\nN = 14 × 1\nCl = 35.5 × 1\n\nM = 61.5 g/mol"));

        add(new HopChat("cdoh2",
                "Cd(OH)2\nCd = 112 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 146 g/mol"));

        add(new HopChat("znoh2",
                "Zn(OH)2\nZn = 65 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 99 g/mol"));

        add(new HopChat("nh42so3",
                "(NH4)2SO3\nN = 14 × 2\nH = 1 × 8\nS = 32 × 1\nO = 16 × 3\n\nM = 116 g/mol"));

        add(new HopChat("nh4hs",
                "NH4HS\nN = 14 × 1\nH = 1 × 5\nS = 32 × 1\n\nM = 51 g/mol"));

        // Second nh4hf2. The bracketed (NH4) changes only the first line, so replacing the earlier
        // object leaves M = 14 + 5 + 38 = 57 unchanged.
        add(new HopChat("nh4hf2",
                "(NH4)HF2\nN = 14 × 1\nH = 1 × 5\nF = 19 × 2\n\nM = 57 g/mol"));

        add(new HopChat("rbo3",
                "RbO3\nRb = 85 × 1\nO = 16 × 3\n\nM = 133 g/mol"));

        add(new HopChat("rbnh2",
                "RbNH2\nRb = 85 × 1\nN = 14 × 1\nH = 1 × 2\n\nM = 101 g/mol"));

        add(new HopChat("pr2o3",
                "Pr2O3\nPr = 141 × 2\nO = 16 × 3\n\nM = 330 g/mol"));

        add(new HopChat("agno3",
                "AgNO3\nAg = 108 × 1\nN = 14 × 1\nO = 16 × 3\n\nM = 170 g/mol"));

        add(new HopChat("rbno3",
                "RbNO3\nRb = 85 × 1\nN = 14 × 1\nO = 16 × 3\n\nM = 147 g/mol"));

        add(new HopChat("nahso4",
                "NaHSO4\nNa = 23 × 1\nH = 1 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 120 g/mol"));

        add(new HopChat("hg2cl2",
                "Hg2Cl2\nHg = 200 × 2\nCl = 35.5 × 2\n\nM = 471 g/mol"));

        add(new HopChat("bacl2",
                "BaCl2\nBa = 137 × 1\nCl = 35.5 × 2\n\nM = 208 g/mol"));

        add(new HopChat("hocl",
                "HOCl\nH = 1 × 1\nO = 16 × 1\nCl = 35.5 × 1\n\nM = 52.5 g/mol"));

        // The hydrogen in (NH4)2 and in H2 merges into H 10: 28 + 10 + 62 + 112 = 212.
        add(new HopChat("nh42h2p2o7",
                "(NH4)2H2P2O7\nN = 14 × 2\nH = 1 × 10\nP = 31 × 2\nO = 16 × 7\n\nM = 212 g/mol"));

        add(new HopChat("naclo4",
                "NaClO4\nNa = 23 × 1\nCl = 35.5 × 1\nO = 16 × 4\n\nM = 122.5 g/mol"));

        // hclo4 repeats an earlier add with the same string. map keeps this later object, whose 1
        // + 35.5 + 64 = 100.5 matches the first.
        add(new HopChat("hclo4",
                "HClO4\nH = 1 × 1\nCl = 35.5 × 1\nO = 16 × 4\n\nM = 100.5 g/mol"));

        add(new HopChat("hcooch3",
                "HCOOCH3\nC = 12 × 2\nH = 1 × 4\nO = 16 × 2\n\nM = 60 g/mol"));

        add(new HopChat("nof",
                "NOF\nN = 14 × 1\nO = 16 × 1\nF = 19 × 1\n\nM = 49 g/mol"));

        add(new HopChat("gano33",
                "Ga(NO3)3\nGa = 70 × 1\nN = 14 × 3\nO = 16 × 9\n\nM = 256 g/mol"));

        // Ca(CN)2 reduces to the key cacn2, as CaCN2 did earlier. Because this add comes later,
        // its 40 + 24 + 28 = 92 is what find returns for that key.
        add(new HopChat("cacn2",
                "Ca(CN)2\nCa = 40 × 1\nC = 12 × 2\nN = 14 × 2\n\nM = 92 g/mol"));

        add(new HopChat("znnh22",
                "Zn(NH2)2\nZn = 65 × 1\nN = 14 × 2\nH = 1 × 4\n\nM = 97 g/mol"));

        add(new HopChat("ch3ch2cho",
                "CH3CH2CHO\nC = 12 × 3\nH = 1 × 6\nO = 16 × 1\n\nM = 58 g/mol"));

        add(new HopChat("c2n2",
                "C2N2\nC = 12 × 2\nN = 14 × 2\n\nM = 52 g/mol"));

        add(new HopChat("p4s3",
                "P4S3\nP = 31 × 4\nS = 32 × 3\n\nM = 220 g/mol"));

        add(new HopChat("rb2o2",
                "Rb2O2\nRb = 85 × 2\nO = 16 × 2\n\nM = 202 g/mol"));

        add(new HopChat("v2o4",
                "V2O4\nV = 51 × 2\nO = 16 × 4\n\nM = 166 g/mol"));

        // C6H5CH(CH3)2 gives C = 6 + 1 + 2 = 9 and H = 5 + 1 + 6 = 12: 108 + 12 = 120.
        add(new HopChat("c6h5chch32",
                "C6H5CH(CH3)2\nC = 12 × 9\nH = 1 × 12\n\nM = 120 g/mol"));

        add(new HopChat("cs2s",
                "Cs2S\nCs = 133 × 2\nS = 32 × 1\n\nM = 298 g/mol"));

        // BI3 lowercases to bi3, losing the capital that separates boron and iodine from bismuth.
        // The first text line keeps BI3, and the mass line B = 11 settles it: 11 + 381 = 392.
        add(new HopChat("bi3",
                "BI3\nB = 11 × 1\nI = 127 × 3\n\nM = 392 g/mol"));

        add(new HopChat("na2s2o4",
                "Na2S2O4\nNa = 23 × 2\nS = 32 × 2\nO = 16 × 4\n\nM = 174 g/mol"));

        add(new HopChat("bah2",
                "BaH2\nBa = 137 × 1\nH = 1 × 2\n\nM = 139 g/mol"));

        add(new HopChat("sb2s3",
                "Sb2S3\nSb = 122 × 2\nS = 32 × 3\n\nM = 340 g/mol"));

        add(new HopChat("na2s2o5",
                "Na2S2O5\nNa = 23 × 2\nS = 32 × 2\nO = 16 × 5\n\nM = 190 g/mol"));

        add(new HopChat("pf3",
                "PF3\nP = 31 × 1\nF = 19 × 3\n\nM = 88 g/mol"));

        add(new HopChat("ag2s",
                "Ag2S\nAg = 108 × 2\nS = 32 × 1\n\nM = 248 g/mol"));

        add(new HopChat("li2s",
                "Li2S\nLi = 7 × 2\nS = 32 × 1\n\nM = 46 g/mol"));

        add(new HopChat("hcoona",
                "HCOONa\nH = 1 × 1\nC = 12 × 1\nO = 16 × 2\nNa = 23 × 1\n\nM = 68 g/mol"));

        add(new HopChat("c8h18",
                "C8H18\nC = 12 × 8\nH = 1 × 18\n\nM = 114 g/mol"));

        add(new HopChat("ruo2",
                "RuO2\nRu = 101 × 1\nO = 16 × 2\n\nM = 133 g/mol"));

        add(new HopChat("p4o6",
                "P4O6\nP = 31 × 4\nO = 16 × 6\n\nM = 220 g/mol"));

        add(new HopChat("feco3",
                "FeCO3\nFe = 56 × 1\nC = 12 × 1\nO = 16 × 3\n\nM = 116 g/mol"));

        add(new HopChat("fes2",
                "FeS2\nFe = 56 × 1\nS = 32 × 2\n\nM = 120 g/mol"));

        // Fe2(CO3)3: C 3 and O 9, so 112 + 36 + 144 = 292.
        add(new HopChat("fe2co33",
                "Fe2(CO3)3\nFe = 56 × 2\nC = 12 × 3\nO = 16 × 9\n\nM = 292 g/mol"));

        add(new HopChat("if5",
                "IF5\nI = 127 × 1\nF = 19 × 5\n\nM = 222 g/mol"));

        add(new HopChat("naalsio4",
                "NaAlSiO4\nNa = 23 × 1\nAl = 27 × 1\nSi = 28 × 1\nO = 16 × 4\n\nM = 142 g/mol"));

        // Fe(HCO3)2: 56 + 2 + 24 + 96 = 178.
        add(new HopChat("fehco32",
                "Fe(HCO3)2\nFe = 56 × 1\nH = 1 × 2\nC = 12 × 2\nO = 16 × 6\n\nM = 178 g/mol"));

        add(new HopChat("bif3",
                "BiF3\nBi = 209 × 1\nF = 19 × 3\n\nM = 266 g/mol"));

        add(new HopChat("so2cl2",
                "SO2Cl2\nS = 32 × 1\nO = 16 × 2\nCl = 35.5 × 2\n\nM = 135 g/mol"));

        add(new HopChat("no2cl",
                "NO2Cl\nN = 14 × 1\nO = 16 × 2\nCl = 35.5 × 1\n\nM = 81.5 g/mol"));

        add(new HopChat("no2f",
                "NO2F\nN = 14 × 1\nO = 16 × 2\nF = 19 × 1\n\nM = 65 g/mol"));

        // (CH3COO)2Cu: 48 + 6 + 64 + 64 = 182.
        add(new HopChat("ch3coo2cu",
                "(CH3COO)2Cu\nC = 12 × 4\nH = 1 × 6\nO = 16 × 4\nCu = 64 × 1\n\nM = 182 g/mol"));

        add(new HopChat("nocl",
                "NOCl\nN = 14 × 1\nO = 16 × 1\nCl = 35.5 × 1\n\nM = 65.5 g/mol"));

        // (NH3)4 gives N 4 and H 12: 64 + 56 + 12 + 71 = 203.
        add(new HopChat("cunh34cl2",
                "Cu(NH3)4Cl2\nCu = 64 × 1\nN = 14 × 4\nH = 1 × 12\nCl = 35.5 × 2\n\nM = 203 g/mol"));

        add(new HopChat("hooh",
                "HOOH\nH = 1 × 2\nO = 16 × 2\n\nM = 34 g/mol"));

        // NaI·2H2O adds H 4 and O 2: 23 + 127 + 4 + 32 = 186.
        add(new HopChat("nai2h2o",
                "NaI·2H2O\nNa = 23 × 1\nI = 127 × 1\nH = 1 × 4\nO = 16 × 2\n\nM = 186 g/mol"));

        add(new HopChat("bef2",
                "BeF2\nBe = 9 × 1\nF = 19 × 2\n\nM = 47 g/mol"));

        add(new HopChat("fei2",
                "FeI2\nFe = 56 × 1\nI = 127 × 2\n\nM = 310 g/mol"));

        add(new HopChat("hcook",
                "HCOOK\nH = 1 × 1\nC = 12 × 1\nO = 16 × 2\nK = 39 × 1\n\nM = 84 g/mol"));

        add(new HopChat("c6h5br",
                "C6H5Br\nC = 12 × 6\nH = 1 × 5\nBr = 80 × 1\n\nM = 157 g/mol"));

        // Five element lines come from one formula: 64 + 56 + 12 + 32 + 64 = 228.
        add(new HopChat("cunh34so4",
                "Cu(NH3)4SO4\nCu = 64 × 1\nN = 14 × 4\nH = 1 × 12\nS = 32 × 1\nO = 16 × 4\n\nM = 228 g/mol"));

        add(new HopChat("crso4",
                "CrSO4\nCr = 52 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 148 g/mol"));

        add(new HopChat("nh4f2",
                "NH4F2\nN = 14 × 1\nH = 1 × 4\nF = 19 × 2\n\nM = 56 g/mol"));

        add(new HopChat("ch3ccl3",
                "CH3CCl3\nC = 12 × 2\nH = 1 × 3\nCl = 35.5 × 3\n\nM = 133.5 g/mol"));

        // C6H4CH3COONa merges carbons into C = 12 × 8 and hydrogens into H = 1 × 7: 96 + 7 + 32 +
        // 23 = 158.
        add(new HopChat("c6h4ch3coona",
                "C6H4CH3COONa\nC = 12 × 8\nH = 1 × 7\nO = 16 × 2\nNa = 23 × 1\n\nM = 158 g/mol"));

        add(new HopChat("p4s10",
                "P4S10\nP = 31 × 4\nS = 32 × 10\n\nM = 444 g/mol"));

        add(new HopChat("gaoh3",
                "Ga(OH)3\nGa = 70 × 1\nO = 16 × 3\nH = 1 × 3\n\nM = 121 g/mol"));

        add(new HopChat("boh3",
                "B(OH)3\nB = 11 × 1\nO = 16 × 3\nH = 1 × 3\n\nM = 62 g/mol"));

        add(new HopChat("reo2",
                "ReO2\nRe = 186 × 1\nO = 16 × 2\n\nM = 218 g/mol"));

        add(new HopChat("napo3",
                "NaPO3\nNa = 23 × 1\nP = 31 × 1\nO = 16 × 3\n\nM = 102 g/mol"));

        add(new HopChat("alooh",
                "AlO(OH)\nAl = 27 × 1\nO = 16 × 2\nH = 1 × 1\n\nM = 60 g/mol"));

        // Largest total in the table: Pr = 141 × 6 = 846 plus O = 16 × 11 = 176 gives 1022, the
        // only four-digit M.
        add(new HopChat("pr6o11",
                "Pr6O11\nPr = 141 × 6\nO = 16 × 11\n\nM = 1022 g/mol"));

        add(new HopChat("hio",
                "HIO\nH = 1 × 1\nI = 127 × 1\nO = 16 × 1\n\nM = 144 g/mol"));

        add(new HopChat("naalcl4",
                "NaAlCl4\nNa = 23 × 1\nAl = 27 × 1\nCl = 35.5 × 4\n\nM = 192 g/mol"));

        add(new HopChat("c6h5coona",
                "C6H5COONa\nC = 12 × 7\nH = 1 × 5\nO = 16 × 2\nNa = 23 × 1\n\nM = 144 g/mol"));

        add(new HopChat("bi2s3",
                "Bi2S3\nBi = 209 × 2\nS = 32 × 3\n\nM = 514 g/mol"));

        add(new HopChat("napf6",
                "NaPF6\nNa = 23 × 1\nP = 31 × 1\nF = 19 × 6\n\nM = 168 g/mol"));

        add(new HopChat("nabf4",
                "NaBF4\nNa = 23 × 1\nB = 11 × 1\nF = 19 × 4\n\nM = 110 g/mol"));

        add(new HopChat("nah2po4",
                "NaH2PO4\nNa = 23 × 1\nH = 1 × 2\nP = 31 × 1\nO = 16 × 4\n\nM = 120 g/mol"));

        add(new HopChat("c6h5ch2cl",
                "C6H5CH2Cl\nC = 12 × 7\nH = 1 × 7\nCl = 35.5 × 1\n\nM = 126.5 g/mol"));

        add(new HopChat("ch3coochch2",
                "CH3COOCHCH2\nC = 12 × 4\nH = 1 × 6\nO = 16 × 2\n\nM = 86 g/mol"));

        add(new HopChat("chi3",
                "CHI3\nC = 12 × 1\nH = 1 × 1\nI = 127 × 3\n\nM = 394 g/mol"));

        add(new HopChat("znno32",
                "Zn(NO3)2\nZn = 65 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 189 g/mol"));

        add(new HopChat("sroh2",
                "Sr(OH)2\nSr = 88 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 122 g/mol"));

        add(new HopChat("srso4",
                "SrSO4\nSr = 88 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 184 g/mol"));

        // (CuOH)2SO4: O = 2 + 4 = 6 and H 2, so 128 + 96 + 2 + 32 = 258.
        add(new HopChat("cuoh2so4",
                "(CuOH)2SO4\nCu = 64 × 2\nO = 16 × 6\nH = 1 × 2\nS = 32 × 1\n\nM = 258 g/mol"));

        // (NH4)2 and (SO4)2 each double: N 2, H 8, S 2, O 8. The total is 56 + 28 + 8 + 64 + 128 =
        // 284.
        add(new HopChat("fenh42so42",
                "Fe(NH4)2(SO4)2\nFe = 56 × 1\nN = 14 × 2\nH = 1 × 8\nS = 32 × 2\nO = 16 × 8\n\nM = 284 g/mol"));

        add(new HopChat("h2sif6",
                "H2SiF6\nH = 1 × 2\nSi = 28 × 1\nF = 19 × 6\n\nM = 144 g/mol"));

        add(new HopChat("nasio3",
                "NaSiO3\nNa = 23 × 1\nSi = 28 × 1\nO = 16 × 3\n\nM = 99 g/mol"));

        add(new HopChat("nh2ch2cooh",
                "NH2CH2COOH\nN = 14 × 1\nH = 1 × 5\nC = 12 × 2\nO = 16 × 2\n\nM = 75 g/mol"));

        // (C17H33COO)3 gives C 54 and H 99, and C3H5 adds C 3 and H 5. So C = 12 × 57 = 684, H =
        // 104 and O = 16 × 6 = 96, total 884.
        add(new HopChat("c17h33coo3c3h5",
                "(C17H33COO)3C3H5\nC = 12 × 57\nH = 1 × 104\nO = 16 × 6\n\nM = 884 g/mol"));

        // Three entries with different keys share the same element lines and M: C 36 + H 5 + Br
        // 240 = 281. Only the first text line and the keyword tell them apart.
        add(new HopChat("ch2brch2chbr2",
                "CH2BrCH2CHBr2\nC = 12 × 3\nH = 1 × 5\nBr = 80 × 3\n\nM = 281 g/mol"));

        add(new HopChat("chbr2chbrch3",
                "CHBr2CHBrCH3\nC = 12 × 3\nH = 1 × 5\nBr = 80 × 3\n\nM = 281 g/mol"));

        add(new HopChat("ch3ch2cbr3",
                "CH3CH2CBr3\nC = 12 × 3\nH = 1 × 5\nBr = 80 × 3\n\nM = 281 g/mol"));

        add(new HopChat("hcoo2ca",
                "(HCOO)2Ca\nH = 1 × 2\nC = 12 × 2\nO = 16 × 4\nCa = 40 × 1\n\nM = 130 g/mol"));

        // Second zncl2 add. It replaces the earlier object in map, and both give Zn 65 + Cl 71 =
        // 136.
        add(new HopChat("zncl2",
                "ZnCL2\nZn = 65 × 1\nCl = 35.5 × 2\n\nM = 136 g/mol"));

        add(new HopChat("alcl3",
                "AlCl3\nAl = 27 × 1\nCl = 35.5 × 3\n\nM = 133.5 g/mol"));

        add(new HopChat("ch2brchbrch3",
                "CH2BrCHBrCH3\nC = 12 × 3\nH = 1 × 6\nBr = 80 × 2\n\nM = 202 g/mol"));

        add(new HopChat("ch3cooc6h5",
                "CH3COOC6H5\nC = 12 × 8\nH = 1 × 8\nO = 16 × 2\n\nM = 136 g/mol"));

        add(new HopChat("libr",
                "LiBr\nLi = 7 × 1\nBr = 80 × 1\n\nM = 87 g/mol"));

        add(new HopChat("ch3cook",
                "CH3COOK\nC = 12 × 2\nH = 1 × 3\nO = 16 × 2\nK = 39 × 1\n\nM = 98 g/mol"));

        add(new HopChat("c2h5coona",
                "C2H5COONa\nC = 12 × 3\nH = 1 × 5\nO = 16 × 2\nNa = 23 × 1\n\nM = 96 g/mol"));

        add(new HopChat("c6h5so3h",
                "C6H5SO3H\nC = 12 × 6\nH = 1 × 6\nS = 32 × 1\nO = 16 × 3\n\nM = 158 g/mol"));

        // C6H5SO3Na: 72 + 5 + 32 + 48 + 23 = 180.
        add(new HopChat("c6h5so3na",
                "C6H5SO3Na\nC = 12 × 6\nH = 1 × 5\nS = 32 × 1\nO = 16 × 3\nNa = 23 × 1\n\nM = 180 g/mol"));

        add(new HopChat("h3nso3",
                "H3NSO3\nH = 1 × 3\nN = 14 × 1\nS = 32 × 1\nO = 16 × 3\n\nM = 97 g/mol"));

        add(new HopChat("cdso4",
                "CdSO4\nCd = 112 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 208 g/mol"));

        add(new HopChat("pbr5",
                "PBr5\nP = 31 × 1\nBr = 80 × 5\n\nM = 431 g/mol"));

        add(new HopChat("h2s2o6",
                "H2S2O6\nH = 1 × 2\nS = 32 × 2\nO = 16 × 6\n\nM = 162 g/mol"));

        add(new HopChat("ch3nh3cl",
                "CH3NH3Cl\nC = 12 × 1\nH = 1 × 6\nN = 14 × 1\nCl = 35.5 × 1\n\nM = 67.5 g/mol"));

        add(new HopChat("na2h2p2o6",
                "Na2H2P2O6\nNa = 23 × 2\nH = 1 × 2\nP = 31 × 2\nO = 16 × 6\n\nM = 206 g/mol"));

        add(new HopChat("nabro",
                "NaBrO\nNa = 23 × 1\nBr = 80 × 1\nO = 16 × 1\n\nM = 119 g/mol"));

        add(new HopChat("hcooch",
                "HCOOCH\nH = 1 × 2\nC = 12 × 2\nO = 16 × 2\n\nM = 58 g/mol"));

        add(new HopChat("ag2so3",
                "Ag2SO3\nAg = 108 × 2\nS = 32 × 1\nO = 16 × 3\n\nM = 296 g/mol"));

        add(new HopChat("sns2",
                "SnS2\nSn = 119 × 1\nS = 32 × 2\n\nM = 183 g/mol"));

        add(new HopChat("hcoonh3ch3",
                "HCOONH3CH3\nH = 1 × 7\nC = 12 × 2\nO = 16 × 2\nN = 14 × 1\n\nM = 77 g/mol"));

        add(new HopChat("crno33",
                "Cr(NO3)3\nCr = 52 × 1\nN = 14 × 3\nO = 16 × 9\n\nM = 238 g/mol"));

        add(new HopChat("seo2",
                "SeO2\nSe = 79 × 1\nO = 16 × 2\n\nM = 111 g/mol"));

        add(new HopChat("snso42",
                "Sn(SO4)2\nSn = 119 × 1\nS = 32 × 2\nO = 16 × 8\n\nM = 311 g/mol"));

        add(new HopChat("khso4",
                "KHSO4\nK = 39 × 1\nH = 1 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 136 g/mol"));

        add(new HopChat("namno4",
                "NaMnO4\nNa = 23 × 1\nMn = 55 × 1\nO = 16 × 4\n\nM = 142 g/mol"));

        add(new HopChat("h2nch2cooch3",
                "H2NCH2COOCH3\nC = 12 × 3\nH = 1 × 7\nN = 14 × 1\nO = 16 × 2\n\nM = 89 g/mol"));

        add(new HopChat("bahso32",
                "Ba(HSO3)2\nBa = 137 × 1\nH = 1 × 2\nS = 32 × 2\nO = 16 × 6\n\nM = 299 g/mol"));

        // (CH2)4 adds C 4 and H 8 to the two COOH groups: 72 + 10 + 64 = 146.
        add(new HopChat("hoocch24cooh",
                "HOOC(CH2)4COOH\nC = 12 × 6\nH = 1 × 10\nO = 16 × 4\n\nM = 146 g/mol"));

        add(new HopChat("hbro3",
                "HBrO3\nH = 1 × 1\nBr = 80 × 1\nO = 16 × 3\n\nM = 129 g/mol"));

        add(new HopChat("hbro",
                "HBrO\nH = 1 × 1\nBr = 80 × 1\nO = 16 × 1\n\nM = 97 g/mol"));

        add(new HopChat("khso3",
                "KHSO3\nK = 39 × 1\nH = 1 × 1\nS = 32 × 1\nO = 16 × 3\n\nM = 120 g/mol"));

        add(new HopChat("pbcl2",
                "PbCl2\nPb = 207 × 1\nCl = 35.5 × 2\n\nM = 278 g/mol"));

        add(new HopChat("c2h4cl2",
                "C2H4Cl2\nC = 12 × 2\nH = 1 × 4\nCl = 35.5 × 2\n\nM = 99 g/mol"));

        add(new HopChat("bino33",
                "Bi(NO3)3\nBi = 209 × 1\nN = 14 × 3\nO = 16 × 9\n\nM = 395 g/mol"));

        add(new HopChat("cl2o7",
                "Cl2O7\nCl = 35.5 × 2\nO = 16 × 7\n\nM = 183 g/mol"));

        add(new HopChat("brf",
                "BrF\nBr = 80 × 1\nF = 19 × 1\n\nM = 99 g/mol"));

        add(new HopChat("nahf2",
                "NaHF2\nNa = 23 × 1\nH = 1 × 1\nF = 19 × 2\n\nM = 62 g/mol"));

        add(new HopChat("c6h4ch3br",
                "C6H4CH3Br\nC = 12 × 7\nH = 1 × 7\nBr = 80 × 1\n\nM = 171 g/mol"));

        // CH2ClCOOH: 24 + 3 + 35.5 + 32 = 94.5.
        add(new HopChat("ch2clcooh",
                "CH2ClCOOH\nC = 12 × 2\nH = 1 × 3\nCl = 35.5 × 1\nO = 16 × 2\n\nM = 94.5 g/mol"));

        // (C15H31COO)3 gives C 48 and H 93, and C3H5 adds C 3 and H 5: 612 + 98 + 96 = 806.
        add(new HopChat("c15h31coo3c3h5",
                "(C15H31COO)3C3H5\nC = 12 × 51\nH = 1 × 98\nO = 16 × 6\n\nM = 806 g/mol"));

        add(new HopChat("nh4i",
                "NH4I\nN = 14 × 1\nH = 1 × 4\nI = 127 × 1\n\nM = 145 g/mol"));

        add(new HopChat("clo2",
                "ClO2\nCl = 35.5 × 1\nO = 16 × 2\n\nM = 67.5 g/mol"));

        add(new HopChat("c3h7br",
                "C3H7Br\nC = 12 × 3\nH = 1 × 7\nBr = 80 × 1\n\nM = 123 g/mol"));

        add(new HopChat("h4p2o6",
                "H4P2O6\nH = 1 × 4\nP = 31 × 2\nO = 16 × 6\n\nM = 162 g/mol"));

        add(new HopChat("caclo32",
                "Ca(ClO3)2\nCa = 40 × 1\nCl = 35.5 × 2\nO = 16 × 6\n\nM = 207 g/mol"));

        // (ClO4)2 gives Cl 71 and O 128; with Ba 137 the total is 336.
        add(new HopChat("baclo42",
                "Ba(ClO4)2\nBa = 137 × 1\nCl = 35.5 × 2\nO = 16 × 8\n\nM = 336 g/mol"));

        add(new HopChat("al2o3",
                "Al2O3\nAl = 27 × 2\nO = 16 × 3\n\nM = 102 g/mol"));

        add(new HopChat("aloh3",
                "Al(OH)3\nAl = 27 × 1\nO = 16 × 3\nH = 1 × 3\n\nM = 78 g/mol"));

        add(new HopChat("al2s3",
                "Al2S3\nAl = 27 × 2\nS = 32 × 3\n\nM = 150 g/mol"));

        // (SO4)5 multiplies S to 5 and O to 20: 418 + 160 + 320 = 898, the largest M after Pr6O11.
        add(new HopChat("bi2so45",
                "Bi2(SO4)5\nBi = 209 × 2\nS = 32 × 5\nO = 16 × 20\n\nM = 898 g/mol"));

        add(new HopChat("al2so43",
                "Al2(SO4)3\nAl = 27 × 2\nS = 32 × 3\nO = 16 × 12\n\nM = 342 g/mol"));

        // Al2(CO3)3: 54 + 36 + 144 = 234, the same total as Ca(H2PO4)2.
        add(new HopChat("al2co33",
                "Al2(CO3)3\nAl = 27 × 2\nC = 12 × 3\nO = 16 × 9\n\nM = 234 g/mol"));

        add(new HopChat("aln",
                "AlN\nAl = 27 × 1\nN = 14 × 1\n\nM = 41 g/mol"));

        add(new HopChat("hgch3coo2",
                "Hg(CH3COO)2\nHg = 200 × 1\nC = 12 × 4\nH = 1 × 6\nO = 16 × 4\n\nM = 318 g/mol"));

        add(new HopChat("mn3o4",
                "Mn3O4\nMn = 55 × 3\nO = 16 × 4\n\nM = 229 g/mol"));

        add(new HopChat("alpo4",
                "Al(PO4)\nAl = 27 × 1\nP = 31 × 1\nO = 16 × 4\n\nM = 122 g/mol"));

        // Second cuso4. Its text writes the formula as Cu(SO4) with the same 64 + 32 + 64 = 160,
        // and as the later add it is the one map returns.
        add(new HopChat("cuso4",
                "Cu(SO4)\nCu = 64 × 1\nS = 32 × 1\nO = 16 × 4\n\nM = 160 g/mol"));

        add(new HopChat("bao",
                "BaO\nBa = 137 × 1\nO = 16 × 1\n\nM = 153 g/mol"));

        add(new HopChat("k2s2o7",
                "K2S2O7\nK = 39 × 2\nS = 32 × 2\nO = 16 × 7\n\nM = 254 g/mol"));

        add(new HopChat("k2sif6",
                "K2SiF6\nK = 39 × 2\nSi = 28 × 1\nF = 19 × 6\n\nM = 220 g/mol"));

        // KOH·2H2O merges to O 3 and H 5: 39 + 48 + 5 = 92.
        add(new HopChat("koh2h2o",
                "KOH·2H2O\nK = 39 × 1\nO = 16 × 3\nH = 1 × 5\n\nM = 92 g/mol"));

        add(new HopChat("nohso4",
                "NOHSO4\nN = 14 × 1\nO = 16 × 5\nH = 1 × 1\nS = 32 × 1\n\nM = 127 g/mol"));

        add(new HopChat("crf4",
                "CrF4\nCr = 52 × 1\nF = 19 × 4\n\nM = 128 g/mol"));

        add(new HopChat("mno",
                "MnO\nMn = 55 × 1\nO = 16 × 1\n\nM = 71 g/mol"));

        add(new HopChat("lino3",
                "LiNO3\nLi = 7 × 1\nN = 14 × 1\nO = 16 × 3\n\nM = 69 g/mol"));

        add(new HopChat("znf2",
                "ZnF2\nZn = 65 × 1\nF = 19 × 2\n\nM = 103 g/mol"));

        add(new HopChat("znbr2",
                "ZnBr2\nZn = 65 × 1\nBr = 80 × 2\n\nM = 225 g/mol"));

        add(new HopChat("cro",
                "CrO\nCr = 52 × 1\nO = 16 × 1\n\nM = 68 g/mol"));

        add(new HopChat("mncl2",
                "MnCl2\nMn = 55 × 1\nCl = 35.5 × 2\n\nM = 126 g/mol"));

        add(new HopChat("ch3coo2mg",
                "(CH3COO)2Mg\nC = 12 × 4\nH = 1 × 6\nO = 16 × 4\nMg = 24 × 1\n\nM = 142 g/mol"));

        add(new HopChat("kh2po4",
                "KH2PO4\nK = 39 × 1\nH = 1 × 2\nP = 31 × 1\nO = 16 × 4\n\nM = 136 g/mol"));

        add(new HopChat("c6h5cho",
                "C6H5CHO\nC = 12 × 7\nH = 1 × 6\nO = 16 × 1\n\nM = 106 g/mol"));

        add(new HopChat("k2hpo4",
                "K2HPO4\nK = 39 × 2\nH = 1 × 1\nP = 31 × 1\nO = 16 × 4\n\nM = 174 g/mol"));

        add(new HopChat("cr2s3",
                "Cr2S3\nCr = 52 × 2\nS = 32 × 3\n\nM = 200 g/mol"));

        add(new HopChat("mnno32",
                "Mn(NO3)2\nMn = 55 × 1\nN = 14 × 2\nO = 16 × 6\n\nM = 179 g/mol"));

        add(new HopChat("k3po4",
                "K3PO4\nK = 39 × 3\nP = 31 × 1\nO = 16 × 4\n\nM = 212 g/mol"));

        add(new HopChat("kio3",
                "KIO3\nK = 39 × 1\nI = 127 × 1\nO = 16 × 3\n\nM = 214 g/mol"));

        add(new HopChat("kio4",
                "KIO4\nK = 39 × 1\nI = 127 × 1\nO = 16 × 4\n\nM = 230 g/mol"));

        // 24 + 80 = 104, the same M as SiF4, SrO and C6H5CHCH2.
        add(new HopChat("mgbr",
                "MgBr\nMg = 24 × 1\nBr = 80 × 1\n\nM = 104 g/mol"));

        add(new HopChat("ch2brch2ch2br",
                "CH2BrCH2CH2Br\nC = 12 × 3\nH = 1 × 6\nBr = 80 × 2\n\nM = 202 g/mol"));

        add(new HopChat("c6h4ch3oh",
                "C6H4CH3OH\nC = 12 × 7\nH = 1 × 8\nO = 16 × 1\n\nM = 108 g/mol"));

        add(new HopChat("crbr2",
                "CrBr2\nCr = 52 × 1\nBr = 80 × 2\n\nM = 212 g/mol"));

        add(new HopChat("c7h16",
                "C7H16\nC = 12 × 7\nH = 1 × 16\n\nM = 100 g/mol"));

        add(new HopChat("ch2chch2oh",
                "CH2CHCH2OH\nC = 12 × 3\nH = 1 × 6\nO = 16 × 1\n\nM = 58 g/mol"));

        add(new HopChat("c3h4",
                "C3H4\nC = 12 × 3\nH = 1 × 4\n\nM = 40 g/mol"));

        add(new HopChat("ch2chchch2",
                "CH2CHCHCH2\nC = 12 × 4\nH = 1 × 6\n\nM = 54 g/mol"));

        // I = 127 × 2 = 254, Ba 137, and (OH)2 gives O 32 and H 2, for a total of 425.
        add(new HopChat("i2bah2",
                "I2Ba(OH)2\nI = 127 × 2\nBa = 137 × 1\nO = 16 × 2\nH = 1 × 2\n\nM = 425 g/mol"));

        add(new HopChat("kbro4",
                "KBrO4\nK = 39 × 1\nBr = 80 × 1\nO = 16 × 4\n\nM = 183 g/mol"));

        add(new HopChat("zni2",
                "ZnI2\nZn = 65 × 1\nI = 127 × 2\n\nM = 319 g/mol"));

        add(new HopChat("ag2o",
                "Ag2O\nAg = 108 × 2\nO = 16 × 1\n\nM = 232 g/mol"));

        add(new HopChat("agbr",
                "AgBr\nAg = 108 × 1\nBr = 80 × 1\n\nM = 188 g/mol"));

        // Last add. loadData returns after it, so the constructor finishes with every entry above
        // in list and one object per distinct keyword in map. The total is 108 + 35.5 = 143.5.
        add(new HopChat("agcl",
                "AgCl\nAg = 108 × 1\nCl = 35.5 × 1\n\nM = 143.5 g/mol"));

    }
}
