package com.calnera.calculator580pro.model;

/**
 * One formula sheet of a subsection: its legend, its image name, its calculation string
 * ("expr_result_in1_in2…", several joined with '|'; "" when the sheet has none) and its search
 * keywords.
 */
public class ItemFormulas {
    private final String titleFormulas;
    private final String nameImage;
    private final String calculation;
    private final String keyShare;

    public ItemFormulas(String titleFormulas, String nameImage, String keyShare) {
        this(titleFormulas, nameImage, "", keyShare);
    }

    public ItemFormulas(String titleFormulas, String nameImage, String calculation, String keyShare) {
        this.titleFormulas = titleFormulas;
        this.nameImage = nameImage;
        this.calculation = calculation;
        this.keyShare = keyShare;
    }

    public String getTitleFormulas() {
        return titleFormulas;
    }

    public String nameImage() {
        return nameImage;
    }

    public String getCalculation() {
        return calculation;
    }

    public String getKeyShare() {
        return keyShare;
    }
}
