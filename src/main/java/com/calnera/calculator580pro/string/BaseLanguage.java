/*
 * Supplies the equation solver's step sentences as methods that subclasses can override. Methods
 * with parameters splice the caller's text, such as a root degree, a divisor, a solution or a
 * polynomial, into a fixed sentence. ControlLanguage returns an empty anonymous subclass for
 * unlisted codes, so these bodies are the text those languages see. A language subclass falls back
 * to these English sentences for every method it does not override.
 */
package com.calnera.calculator580pro.string;

/**
 * Step texts of the equation solver. The bodies are the English texts, used by every language
 * without its own subclass (see ControlLanguage).
 */
public abstract class BaseLanguage {

    /**
     * The degree is inserted as given: "3" yields "Take the root of degree 3 of both sides…".
     */
    public String khai_can_bac(String bac) {
        return "Take the root of degree " + bac + " of both sides of the equation, assuming the solution is a real number";
    }

    /**
     * Ends in " : " so the caller can append the resulting expression.
     */
    public String chia_ca_2_ve_phuong_trinh(String soChia) {
        return "Divide both sides of the equation by " + soChia + " : ";
    }

    public String timnghiemphuongtrinhbac1(String soChia) {
        return "To find the solution of a first-degree equation, divide both sides of the equation by " + soChia + " : ";
    }

    /**
     * All three strings are inserted verbatim, so the caller formats the solution, the dividend
     * polynomial and the divisor beforehand.
     */
    public String nham_nghiem_bac_3(String nghiem, String daThuc, String bieuThucChia) {
        return "Since x = " + nghiem + " is a solution of the equation, we divide " + daThuc + " by " + bieuThucChia + ". Use Horner's scheme for the division:";
    }

    public String chung_ta_tiep_tuc_giai_pt() {
        return "We continue to look for the solutions of the equation";
    }

    public String chuyen_ve_phuong_trinh() {
        return "Using the transposition rule, we move all terms to one side. In an equation, a term can be moved from one side to the other by changing its sign.";
    }

    /**
     * Returns the bare word with no surrounding spaces; any spacing is left to the caller.
     */
    public String hoac() {
        return "or";
    }

    public String ketluan_dkxd_2() {
        return "Does not meet the conditions of definition";
    }

    public String ketluan_dkxd_3() {
        return "All solutions meet the conditions of definition";
    }

    public String ketluan_dkxd_4() {
        return "No solution meets the conditions of definition";
    }

    public String ketluan_dkxd_5() {
        return "The solution found satisfies the conditions of definition of the equation";
    }

    /**
     * Ends with ": " so the denominator text can follow directly.
     */
    public String mausochungcuaphuongtrinh() {
        return "The common denominator of the given equation is: ";
    }

    public String nham_nghiem_bac_3_buoc2() {
        return "After the division we have the following result: ";
    }

    /**
     * Ends with a space, ready for the factored expression.
     */
    public String rut_x() {
        return "Factor out x to have ";
    }

    public String solve_frac_b1_1() {
        return "find the conditions of definition";
    }

    public String solve_frac_b1_2() {
        return "The condition of definition of the equation is that the denominator is not zero";
    }

    public String solve_frac_b1_3() {
        return "Conditions of definition: ";
    }

    public String solve_frac_b2() {
        return "Bring both sides of the equation to a common denominator, then remove it";
    }

    public String solve_frac_b3() {
        return "Solve the resulting equation";
    }

    public String thuc_hien_tinh_toan_khong_bien() {
        return "Carry out the calculations to simplify the equation";
    }
}
