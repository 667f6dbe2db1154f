package com.calnera.calculator580pro.fragments.equations;

import android.view.View;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.UtilsCalc;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.statistic.FragTwoValueStatistic;
import com.calnera.calculator580pro.statistic.model.ResultModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * The system a1x + b1y = c1, a2x + b2y = c2 by Cramer's rule (FragTwoValueStatistic.giaiHePt2An).
 * A zero determinant leaves no solution or infinitely many, told apart by the ranks of the
 * system's matrix and of the matrix with the right-hand sides.
 */
public class FragHept2An extends FragPtBac2 {

    public static FragHept2An newInstance() {
        FragHept2An frag = new FragHept2An();
        frag.setArguments(getArgs());
        return frag;
    }

    @Override
    protected int getLayout() {
        return R.layout.frag_hept_2an;
    }

    /** Row by row: a1, b1, c1, a2, b2, c2. */
    @Override
    protected int[] getIdNhap() {
        return new int[]{R.id.he2_a1, R.id.he2_b1, R.id.he2_c1, R.id.he2_a2, R.id.he2_b2, R.id.he2_c2};
    }

    @Override
    protected int getTitle() {
        return R.string.he2an;
    }

    protected int getSoAn() {
        return 2;
    }

    /** a1 =, b1 =, … d3 = by row and column. */
    @Override
    protected String getLabel(int index) {
        int n = getSoAn() + 1;
        return (char) ('a' + index % n) + String.valueOf(index / n + 1) + " =";
    }

    /** The system's form, shown until it is solved: a1x + b1y = c1 … */
    @Override
    protected void processCreateView(View view) {
        super.processCreateView(view);
        String[] an = {"x", "y", "z"};
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= getSoAn(); i++) {
            if (i > 1) sb.append('\n');
            for (int j = 0; j < getSoAn(); j++) {
                sb.append(j > 0 ? " + " : "").append((char) ('a' + j)).append(i).append(an[j]);
            }
            sb.append(" = ").append((char) ('a' + getSoAn())).append(i);
        }
        tvKetQua.setText(sb.toString());
    }

    /** The solution of the augmented matrix (n rows of n + 1), once its determinant is not 0. */
    protected List<ResultModel> giaiHe(BigDecimal[][] m) {
        return FragTwoValueStatistic.giaiHePt2An(m[0][0], m[0][1], m[0][2], m[1][0], m[1][1], m[1][2]);
    }

    @Override
    protected void giai() {
        int n = getSoAn();
        BigDecimal[][] m = new BigDecimal[n][n + 1];
        try {
            for (int i = 0; i < n; i++) {
                for (int j = 0; j <= n; j++) m[i][j] = getHeSo(i * (n + 1) + j).calculate();
            }
        } catch (Exception e) {
            tvKetQua.setText(UtilsCalc.MATH_ERROR);
            return;
        }
        int hang = getHang(m, n);
        if (hang == n) {
            List<ResultModel> list = giaiHe(m);
            String[] an = {"x", "y", "z"};
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < n; i++) {
                if (i > 0) sb.append('\n');
                sb.append(an[i]).append(" = ").append(ModelTypeNum.instanceNum(list.get(i).getValue()).getDisplayInline());
            }
            tvKetQua.setText(sb.toString());
        } else if (hang < getHang(m, n + 1)) {
            tvKetQua.setText(R.string.vo_nghiem);
        } else {
            tvKetQua.setText(R.string.vo_so_nghiem);
        }
        viewChiTietGiai.setVisibility(View.GONE);
    }

    /**
     * The rank of the first cot columns of m, by elimination without division (each row below the
     * pivot becomes row × pivot − pivot row × its entry), so no rounding hides a zero.
     */
    protected static int getHang(BigDecimal[][] m, int cot) {
        BigDecimal[][] a = new BigDecimal[m.length][];
        for (int i = 0; i < m.length; i++) a[i] = m[i].clone();
        int hang = 0;
        for (int j = 0; j < cot && hang < a.length; j++) {
            int p = hang;
            while (p < a.length && a[p][j].signum() == 0) p++;
            if (p == a.length) continue;
            BigDecimal[] t = a[p];
            a[p] = a[hang];
            a[hang] = t;
            for (int i = hang + 1; i < a.length; i++) {
                BigDecimal k = a[i][j];
                for (int c = 0; c < cot; c++) {
                    a[i][c] = a[i][c].multiply(t[j]).subtract(t[c].multiply(k));
                }
            }
            hang++;
        }
        return hang;
    }
}
