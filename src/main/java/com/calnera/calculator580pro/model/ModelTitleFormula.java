package com.calnera.calculator580pro.model;

import java.util.List;

/**
 * A formula section: its header and its subsections; show tells whether it is expanded.
 */
public class ModelTitleFormula {
    private final String header;
    private final List<ItemSonFormulas> listDrop;
    private boolean show = false;

    public ModelTitleFormula(String header, List<ItemSonFormulas> listDrop) {
        this.header = header;
        this.listDrop = listDrop;
    }

    public String getHeader() {
        return header;
    }

    public List<ItemSonFormulas> getListDrop() {
        return listDrop;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
