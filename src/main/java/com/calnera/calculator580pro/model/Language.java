package com.calnera.calculator580pro.model;

import com.calnera.calculator580pro.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the language list BaseActivity offers: its code, label, id (R.string.lang of that
 * language) and position in the list.
 */
public class Language {
    private final int id;
    private final int stt;
    private final String code;
    private final String label;

    public Language(int id, int stt, String code, String label) {
        this.id = id;
        this.stt = stt;
        this.code = code;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public int getStt() {
        return stt;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /** The entries of BaseActivity.LANGUAGES in their order. */
    public static List<Language> getList() {
        List<Language> list = new ArrayList<>();
        String[] split = BaseActivity.LANGUAGES.split("⊻");
        for (int i = 0; i < split.length; i++) {
            String[] field = split[i].split("⩙");
            list.add(new Language(Integer.parseInt(field[2]), i, field[0], field[1].trim()));
        }
        return list;
    }
}
