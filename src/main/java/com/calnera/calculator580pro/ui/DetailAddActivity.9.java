package com.calnera.calculator580pro.ui;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.List;

public class DetailAddActivity extends BaseActivity {
    private TextView tvNote;
    private FrameLayout viewMain;
    /**
     * attachView adds items with timeLives -2 here.
     */
    final List<TextDraw> listBefore;
    /**
     * attachView adds items with timeLives below -2 here.
     */
    final List<TextDraw> listBeforeOfBefore;

    /**
     * One scheduled translation: the target offset x, y in pixels, an animation length of ducation
     * ms, started timeStart ms after move is called.
     */
    private static class MoveModel {
        private final int x, y;
        private final long ducation;
        private final long timeStart;

        public MoveModel(int x, int y, long ducation, long timeStart) {
            this.x = x;
            this.y = y;
            this.ducation = ducation;
            this.timeStart = timeStart;
        }

        public long getTimeStart() {
            return timeStart;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public long getDucation() {
            return ducation;
        }
    }

    private List<List<TextDraw>> draw1011(int lang, BigDecimal a, BigDecimal b) {
        String ax = a.toPlainString();
        String bx = b.toPlainString();
        // Both values must print with a decimal point. A value whose toPlainString has none makes
        // indexOf return -1, and substring(0, -1) then throws StringIndexOutOfBoundsException.
        int fa = ax.indexOf(".");
        String da = ax.substring(0, fa);
        StringBuilder daf = new StringBuilder(ax.substring(fa + 1));
        fa = bx.indexOf(".");
        String db = bx.substring(0, fa);
        StringBuilder dbf = new StringBuilder(bx.substring(fa + 1));
        int lenaf = daf.length();
        int lenbf = dbf.length();
        boolean isCution = false;
        // The shorter fraction is padded with trailing zeros so both have the same number of
        // decimal places and the columns line up. For 1.5 and 2.25, "5" becomes "50" beside "25",
        // and isCution turns true.
        if (lenaf > lenbf) {
            int soCacSoO = lenaf - lenbf;
            for (int i = 0; i < soCacSoO; i++) {
                dbf.append("0");
            }
            isCution = true;
        } else if (lenbf > lenaf) {
            int soCacSoO = lenbf - lenaf;
            for (int i = 0; i < soCacSoO; i++) {
                daf.append("0");
            }
            isCution = true;
        }

        return draw10(lang, ax, bx, da, daf.toString(), db, dbf.toString(), isCution);
    }

    /**
     * Always returns one more underscore than count. For example, 3 gives "____", and zero or a
     * negative count gives "_".
     */
    private String getGachDuoi(int count) {
        StringBuilder stringBuilder = new StringBuilder();
        while (count-- > 0) {
            stringBuilder.append("_");
        }
        stringBuilder.append("_");
        return stringBuilder.toString();
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec, so the result is the text's natural width with no
     * wrapping limit. ts is in sp, because setTextSize(float) uses scaled pixels.
     */
    private int getWidthTv(String s, int ts) {
        TextView tv = new TextView(this);
        tv.setTextSize(ts);
        tv.setText(s);
        tv.measure(0,0);
        return tv.getMeasuredWidth();
    }

    /**
     * Uses the same measuring as getWidthTv and returns {width, height} in pixels.
     */
    private int[] getSizeTv(String s, int ts) {
        int[] rs = new int[2];
        TextView tv = new TextView(this);
        tv.setTextSize(ts);
        tv.setText(s);
        tv.measure(0,0);
        rs[0] = tv.getMeasuredWidth();
        rs[1] = tv.getMeasuredHeight();
        return rs;
    }

    /**
     * Each move waits timeStart ms from this call, not from the end of the previous move. A list
     * of moves needs growing start times to play one after another. translationX and translationY
     * set an offset from the layout position, not a step added to the last one. A move that starts
     * while another is still running on the same view takes over those properties.
     */
    private void move(View view, MoveModel moveModel) {
        View viewNow = view;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (viewNow != null) {
                // The handler already runs on the main looper, so runOnUiThread runs this block at
                // once.
                runOnUiThread(() -> {
                    viewNow.animate() // Lấy animator từ View, để gọi và tạo ra một animation.
                            .translationX(moveModel.getX())
                            .translationY(moveModel.getY())
                            .setDuration(moveModel.getDucation())
                            .start(); // Bắt đầu hiệu ứng
                });
            }
        }, moveModel.getTimeStart());
    }

    private void attachView(FrameLayout frameLayout, TextDraw textDraw) {
        View tv1 = textDraw.getTv();
        // Type 0 is never added to the layout; only its text is copied into tvNote.
        if (textDraw.getType() == 0) {
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(textDraw.getTv().getText());
        } else {
            // addView throws IllegalStateException for a child that still has a parent, so a
            // reused view is detached first.
            if (tv1.getParent() != null) {
                ((ViewGroup) tv1.getParent()).removeView(tv1);
            }
            frameLayout.addView(tv1);
            Animation animation = textDraw.getAnimation();
            if (animation != null) {
                tv1.startAnimation(animation);
            }
        }

        // timeLives codes: -2 keeps the item in listBefore, and anything below -2 keeps it in
        // listBeforeOfBefore. -1 leaves it on screen with no timer. Any other value is a delay in
        // milliseconds before waitKillOb takes it down.
        if (textDraw.getTimeLives() == -2) {
            listBefore.add(textDraw);
        } else if (textDraw.getTimeLives() < -2) {
            listBeforeOfBefore.add(textDraw);
        } else if (textDraw.getTimeLives() != -1) {
            waitKillOb(textDraw);
        }

        // Moves are scheduled for type 0 too, even though that view is not placed in frameLayout
        // here.
        List<MoveModel> listMoves = textDraw.getListMoves();
        if (listMoves != null) {
            for (MoveModel moveModel : listMoves) {
                move(tv1, moveModel);
            }
        }
    }

    /**
     * After timeLives ms, a type 0 item clears tvNote's text, and any other type is removed from
     * viewMain.
     */
    private void waitKillOb(TextDraw textDraw) {

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (textDraw != null) {
                TextView tv1 = textDraw.getTv();
                if (tv1 != null) {
                    runOnUiThread(() -> {
                        if (textDraw.getType() == 0) {
                            tvNote.setText("");
                        } else {
                            viewMain.removeView(tv1);
                        }
                    });
                }
            }
        }, textDraw.getTimeLives());
    }

    /**
     * Needs exactly two arguments, the dividend and the divisor. Any other count leaves both
     * blanks empty. A lang not listed gives an empty string.
     */
    private String ta_lay_lan_luot_tu_trai_qua_phai_cac_chu(int lang, String... s) {
        String sA = "";
        String sB = "";

        if (s.length == 2) {
            sA = s[0];
            sB = s[1];
        }

        return lang == 242 ? "Ta lấy lần lượt từ trái qua phải các chữ số của " + sA + " chia cho " + sB + " ."
                : lang == 191 ? "Tomamos cada um de esquerda a direita os dígitos de " + sA + ", dividimos por " + sB + "."
                : lang == 62 ? "Tomamos de izquierda a derecha las cifras para dividir " + sA + " por " + sB + "."
                : lang == 163 ? "Wir nehmen der Reihe nach von links nach rechts die Ziffern von " + sA + " dividiert durch " + sB + "."
                        : lang == 72 ? "Nous prennons tour à tour de gauche à droite les chiffres de " + sA + " divisés par " + sB + " ."
                            : lang == 107 ? "Prendiamo a turno dal sinistro al destro i numeri del " + sA + " divide per " + sB + " ."
                                : lang == 198 ? "Делим цифры " + sA + " на " +  sB + ", начнем с верхнего разряда"
                            : "";
    }

    /**
     * Needs exactly two arguments, or both blanks stay empty. A lang not listed falls back to the
     * English sentence, which uses neither argument.
     */
    private String youll_have_to_rewrite_it_with_the_numbers_stacked_up(int lang, String... s) {
        String sA = "";
        String sB = "";

        if (s.length == 2) {
            sA = s[0];
            sB = s[1];
        }

        return lang == 242 ? "Ta viết SỐ TRỪ bên dưới SỐ BỊ TRỪ sao cho số bị trừ có các chữ số trước dấu thập phân thẳng hàng, thẳng cột với các chữ số của số trừ"
                : lang == 191 ? "Ao efetuar uma adição, escrevem-se as parcelas umas sobre as outras, como uma “pilha” de parcelas e abaixo é feito um traço."
                : lang == 62 ? "Puedes sumar poniendo un número debajo del otro y después sumar una columna cada vez, así:"
                : lang == 163 ? "Musst du sie zunächst richtig aufschreiben, und zwar so, dass Einer unter Einern stehen, Zehner unter Zehnern, Hunderter unter Hundertern und so weiter. Unter die beiden Zahlen ziehst du dann einen Strich, unter den du anschließend das Ergebnis schreibst."
                    : lang == 72 ? "Pour calculer " + sA + " + " + sB +  ", on commence par placer " + sA + " et " + sB + " l'un en dessous de l'autre en alignant bien les chiffres des unités, des dizaines, des centaines, etc..."
                        : lang == 107 ? "Per rendere l'operazione matematica meno difficile, mettiamo i numeri in colonna, uno sopra l'altro."
                            : lang == 198 ? "Запишем их в столбик. Одинаковые разряды должны быть друг под другом."
                        : "You'll have to re-write it with the numbers stacked up, you have to make sure that the first number, the one you're taking FROM, goes on top";
    }

    /**
     * Needs exactly one argument, or the trailing number is left empty. A lang not listed gives
     * the English sentence, which does not use it.
     */
    private String we_draw_our_line_so_our_answer_can_add(int lang, String... s) {
        String sA = "";

        if (s.length == 1) {
            sA = s[0];
        }

        return lang == 242 ? "Sau đó ta thêm dấu cộng ở giữa hai số đó đồng thời thêm dấu gạch ngang ở dưới " + sA
                : lang == 191 ? "Em seguida, adicionamos um sinal de mais entre esses dois números e adicionamos um traço abaixo do número " + sA
                    : lang == 62 ? "Luego ponemos un signo de suma entre esos dos números y ponemos una raya debajo del número " + sA
                        : lang == 163 ? "Dann fügen wir ein Pluszeichen zwischen diesen beiden Zahlen ein und fügen einen Bindestrich unter der Zahl " + sA + " hinzu"
                            : lang == 72 ? "Ensuite, nous ajoutons un signe plus entre ces deux nombres et ajoutons un tiret sous le nombre " + sA
                                : lang == 107 ? "Poi aggiungiamo il segno pìu al mezzo di quei numeri, allo stesso tempo mettiamo il trattino sotto il " + sA
                                : lang == 198 ? "Затем добавим знак сложения между этими двумя числами и добавим чертую под числом " + sA
                                : "We draw our line so our answer can go below it and we write a sign over here on the left to show that we're addition";
    }

    /**
     * This follows the same one-argument rule, and an unlisted lang falls back to the English
     * sentence in the same way.
     */
    private String and_the_number_you_are_taking_away(int lang, String... s) {
        String sA = "";
        if (s.length == 1) {
            sA = s[0];
        }
        return lang == 242 ? "Sau đó ta thêm dấu trừ ở giữa hai số đó đồng thời thêm dấu gạch ngang ở dưới " + sA
                : lang == 191 ? "Em seguida, adicionar o sinal de menos entre esses dois números e adicionar o traço abaixo do número " + sA
                : lang == 62 ? "Luego ponemos un signo de menos entre esos dos números y ponemos una raya debajo del número " + sA
                : lang == 163 ? "Dann fügen wir ein Minuszeichen zwischen diesen beiden Zahlen ein und fügen einen Bindestrich unter der Zahl " + sA + " hinzu"
                : lang == 72? "Ensuite, nous ajoutons le signe moins entre ces deux nombres et ajoutons un tiret sous le nombre " + sA
                    : lang == 107 ? "Poi, aggiungiamo il segno meno al mezzo di quei numeri, allo stesso tempo mettiamo il trattino sotto il " + sA
                        : lang == 198 ? "Затем мы добавим знак вычитания между этими двумя числами и черту под числом " + sA
                        : "and the number you are taking AWAY is on the bottom. We draw our line so our answer can go below it and we write a sign over here on the left to show that we're subtracting";
    }

    /**
     * Needs exactly two arguments: sA goes on top and sB below. Any other count leaves both empty.
     * The English fallback uses both.
     */
    private String lets_rewrite_our_problem_on_top(int lang, String... s) {
        String sA = "";
        String sB = "";

        if (s.length == 2) {
            sA = s[0];
            sB = s[1];
        }

        return lang == 242 ? "Hãy viết lại vấn đề của chúng ta: " + sA + " ở trên, " + sB + " ở dưới, với những vị trí được xếp ngay ngắn"
                : lang == 191 ? "Escrever " + sB + " abaixo de " + sA + " para que esses dois números se alinhem das unidades às centenas, milhares, etc"
                : lang == 62 ? "Escribamos " + sB + " debajo de " + sA + " para que estos dos números estén alineados desde las unidades hasta las centenas, miles,..."
                : lang == 163 ? "Wir schreiben Sie " + sB + " unter " + sA + ", damit diese beiden Zahlen von Einheiten zu Hunderten, Tausenden, ... ausgerichtet sind."
                : lang == 72 ? "Nous écrivons " + sB + " sous " + sA + " afin que ces deux nombres s'alignent verticalement des unités aux centaines, milliers,..."
                : lang == 107 ? "Scriviamo il " + sB + " sotto il " + sA + " in modo che questi numeri siano in fila dal unità al centinaia, migliaia...."
                : lang == 198 ? "Запишем " + sB +" под " + sA + " так, чтобы единицы находились над единицами, десятки над десятками, сотни над сотнями и т.д."
                : "Let's re-write our problem: " + sA + " on  top, " + sB + " below it, with the ones places lined up neatly";
    }

    /**
     * This follows the same one-argument rule, and an unlisted lang falls back to an English
     * sentence without the number.
     */
    private String we_draw_our_line_so_our_answer_can_go(int lang, String... s) {
        String sA = "";
        if (s.length == 1) {
            sA = s[0];
        }
        return lang == 242 ? "Sau đó ta thêm dấu nhân ở giữa hai số đó đồng thời thêm dấu gạch ngang ở dưới số " + sA
                : lang == 191 ? "Em seguida, adicionamos um sinal de multiplicação entre esses dois números e adicionamos um traço abaixo do número " + sA
                : lang == 62 ? "Luego ponemos el signo de multiplicar entre los dos números y ponemos una raya debajo del número " + sA
                : lang == 163 ? "Dann fügen wir ein Multiplikationszeichen zwischen diesen beiden Zahlen ein und fügen einen Bindestrich unter der Zahl " + sA + " hinzu"
                : lang == 72 ? "Ensuite, nous ajoutons un signe de multiplication entre ces deux nombres et ajoutons un tiret sous le nombre " + sA
                    : lang == 107 ? "Poi, aggiungiamo il segno moltiplicare al mezzo di quei numeri, allo stesso tempo aggiungiamo il trattino sotto il " + sA
                        : lang == 198 ? "Затем мы добавим знак умножения между этими двумя числами и добавим чертую под числом " + sA
                    : "We draw our line so our answer can go below it and we write a sign over here on the left to show that we're multiplication";
    }
}
