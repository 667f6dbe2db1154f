package com.calnera.calculator580pro.fragments.equations;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.statistic.FragTwoValueStatistic;
import com.calnera.calculator580pro.statistic.model.ResultModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * The system of three equations a·x + b·y + c·z = d by Cramer's rule
 * (FragTwoValueStatistic.giaiHePt3An), told apart as the 2×2 system.
 */
public class FragHe3An extends FragHept2An {

    public static FragHe3An newInstance() {
        FragHe3An frag = new FragHe3An();
        frag.setArguments(getArgs());
        return frag;
    }

    @Override
    protected int getLayout() {
        return R.layout.frag_he3_an;
    }

    /** Row by row: a1, b1, c1, d1, a2 … d3. */
    @Override
    protected int[] getIdNhap() {
        return new int[]{R.id.he3_a1, R.id.he3_b1, R.id.he3_c1, R.id.he3_d1, R.id.he3_a2, R.id.he3_b2,
                R.id.he3_c2, R.id.he3_d2, R.id.he3_a3, R.id.he3_b3, R.id.he3_c3, R.id.he3_d3};
    }

    @Override
    protected int getTitle() {
        return R.string.he3an;
    }

    @Override
    protected int getSoAn() {
        return 3;
    }

    @Override
    protected List<ResultModel> giaiHe(BigDecimal[][] m) {
        return FragTwoValueStatistic.giaiHePt3An(m[0][0], m[0][1], m[0][2], m[0][3], m[1][0], m[1][1],
                m[1][2], m[1][3], m[2][0], m[2][1], m[2][2], m[2][3]);
    }
}
