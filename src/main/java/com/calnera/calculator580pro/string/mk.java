/*
 * Supplies Macedonian wording for the step-by-step explanations of equation solving, by overriding
 * BaseLanguage methods that each return one sentence. Parameterized methods splice the caller's
 * strings between fixed text with plain concatenation, so arguments appear verbatim and a null
 * argument shows up as "null". No state is held, so the methods can be called in any order.
 */
package com.calnera.calculator580pro.string;

public class mk extends BaseLanguage {


    @Override
    public String khai_can_bac(String degree) {
        // The degree sits mid-sentence, so a bare value reads naturally: passing "3" gives "...со
        // степен 3, претпоставувајќи...".
        return "Извлечете корен од двете страни на равенката со степен "
                + degree
                + ", претпоставувајќи дека решението е реален број";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String expression) {
        // The text ends with " : " so the caller can append the divided result right after the
        // colon.
        return "Поделете ги двете страни на равенката со "
                + expression
                + " : ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String equation) {
        return "За да го најдете решението на равенка од прв степен, поделете ги двете страни на равенката со "
                + equation
                + " : ";
    }

    @Override
    public String nham_nghiem_bac_3(String root, String polynomial, String divisor) {
        // The arguments land in the order root, polynomial, divisor. The trailing colon introduces
        // whatever the caller shows next.
        return "Бидејќи x = " + root
                + " е решение на равенката, ќе го поделиме "
                + polynomial
                + " со "
                + divisor
                + ". И користете ја схемата на Horner за делба:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Продолжуваме да бараме решенија на равенката";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Користејќи го правилото за преместување, ги преместуваме сите елементи на една страна. Во равенката, можеме да преместиме елемент од една страна на друга и да го смениме неговиот знак.";
    }

    @Override
    public String hoac() {
        // This is a single lowercase word with no surrounding spaces, so callers that join
        // alternatives must add their own spacing.
        return "или";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Не ги исполнува условите за дефинирање";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Сите решенија ги исполнуваат условите за дефинирање";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Ниту едно решение не ги исполнува условите за дефинирање";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Најденото решение ги задоволува дефиниционите услови на равенката";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Заедничкиот именител на дадената равенка е: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "По делбата имаме следниот резултат: ";
    }

    @Override
    public String rut_x() {
        // The trailing space lets an expression be appended directly.
        return "Извлечете x за да имаме ";
    }

    @Override
    public String solve_frac_b1_1() {
        return "пронајдете услови за дефинирање";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Условите за дефинирање на равенката се дека именителот не е нула";
    }

    @Override
    public String solve_frac_b1_3() {
        // The trailing colon and space leave room for the conditions to be appended.
        return "Услови за дефинирање: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Усогласете ги именителите на двете страни од равенката, па отстранете ги";
    }

    @Override
    public String solve_frac_b3() {
        return "Решете ја добиената равенка";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Извршете пресметки за да ја поедноставите равенката";
    }

}
