package com.calnera.calculator580pro.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.calnera.calculator580pro.Utils4;
import java.util.ArrayList;
import java.util.List;

public class DetailAddActivity extends BaseActivity {
    /**
     * Returns this prompt for code NUM. Any code without a case falls back to the English default,
     * so codes listed only in some sibling methods get English here.
     */
    private String what_will_we_do_with_these_numbers_you(final int NUM) {
        switch (NUM) {
            case 242:
                return "Ch\u00fang ta l\u00e0m g\u00ec v\u1edbi c\u00e1c s\u1ed1 n\u00e0y \u0111\u00e2y ? B\u1ea1n bi\u1ebft r\u1ed3i \u0111\u00f3 - ta s\u1ebd ph\u1ea3i tr\u1eeb ch\u00fang cho nhau";
            case 191:
                return "O que faremos com estes números ? Já sabe temos de os subtrair !";
            case 62:
                return "¿ Qué haremos con estos números ? Ya lo sabes ¡ tenemos que restarlos !";
            case 163:
                return "Was werden wir mit diesen Zahlen machen ? Du hast es erfasst - wir müssen sie subtrahieren !";
            case 72:
                return "Que faire de ces chiffres ? Trouvé - soustrayons les !";
            case 98:
                return "Apa yang akan kita lakukan dengan digit - digit ini ? Anda mengerti - kita harus menguranginya !";
            case 107:
                return "Cosa facciamo con questi numeri ? Ci sei : dobbiamo sottrarli !";
            case 198:
                return "\u0427\u0442\u043e \u043c\u044b \u0431\u0443\u0434\u0435\u043c \u0434\u0435\u043b\u0430\u0442\u044c \u0441 \u044d\u0442\u0438\u043c\u0438 \u0447\u0438\u0441\u043b\u0430\u043c\u0438 ? \u041f\u043e\u043d\u044f\u0442\u043d\u043e , \u043d\u0430\u043c \u043d\u0430\u0434\u043e \u0438\u0445 \u0432\u044b\u0447\u0435\u0441\u0442\u044c !";
            case 154:
                return "Apa yang akan kita buat dengan nombor - nombor ini ? Anda dah pun tahu - kita mesti tolakkannya !";
            case 108:
                return "\u3053\u308c\u3089 \u306e \u6570 \u3092 \u3069\u3046 \u3059\u308c \u3070 \u3088\u3044 \u3067\u3057\u3087 \u3046 \u304b ? \u305d\u306e \u901a \u308a \u3002 \u5f15\u304d\u7b97 \u3092 \u3057 \u307e\u3057\u3087 \u3046 !";
            default:
                return "What will we do with these numbers ? You got it - we have to subtract them !";
        }
    }

    private String what_will_we_do_with_the_result_of_subtraction(final int NUM) {
        switch (NUM) {
            case 242:
                return "Ta s\u1ebd l\u00e0m g\u00ec v\u1edbi k\u1ebft qu\u1ea3 c\u1ee7a ph\u00e9p tr\u1eeb n\u00e0y ? \u0110\u00fang r\u1ed3i , ta s\u1ebd vi\u1ebft n\u00f3 d\u01b0\u1edbi c\u1ed9t n\u00e0y";
            case 191:
                return "O que faremos com o resultado da subtração ? Certo , escreva - o debaixo da coluna";
            case 62:
                return "¿ Qué haremos con el resultado de la resta ? Correcto , escribelo debajo de la columna";
            case 163:
                return "Was machen wir mit dem Ergebnis der Subtraktion ? Richtig , wir schreiben es unter die Spalte";
            case 72:
                return "Que faire avec le résultat de la soustraction ? Écrivons le à droite sous la colonne";
            case 98:
                return "Apa yang akan kita lakukan dengan hasil pengurangan ? Benar , tuliskan di bawah kolom";
            case 107:
                return "Cosa faremo con il risultato della sottrazione ? Bene , lo scriviamo sotto la colonna";
            case 198:
                return "\u0427\u0442\u043e \u043d\u0430\u043c \u0434\u0435\u043b\u0430\u0442\u044c \u0441 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u043e\u043c \u0432\u044b\u0447\u0438\u0442\u0430\u043d\u0438\u044f ? \u041f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u043e , \u0437\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u0435\u0433\u043e \u043f\u043e\u0434 \u0441\u0442\u043e\u043b\u0431\u0438\u043a\u043e\u043c";
            case 154:
                return "Apa yang kita akan buat dengan hasil tolaknya ? Betul , kita tulis di bawah lajur";
            case 108:
                return "\u5f15\u304d\u7b97 \u306e \u7d50\u679c \u306f \u3069\u3046 \u3059\u308b \u306e \u304b \u306a ? \u305d\u3046 \u3088 \u306d \u3001 \u5217 \u306e \u4e0b \u306b \u66f8\u304d \u307e\u3059";
            default:
                return "What will we do with the result of subtraction ? Right , write it under the column";
        }
    }

    private String weve_got_one_more_easy_subtraction_on_our(final int NUM) {
        switch (NUM) {
            case 242:
                return "Ta c\u00f3 th\u00eam m\u1ed9t ph\u00e9p tr\u1eeb \u0111\u01a1n gi\u1ea3n n\u1eefa, c\u00f9ng t\u00ednh th\u00f4i";
            case 191:
                return "Temos mais uma subtração fácil no nosso caminho , então vamos lá !";
            case 62:
                return "Hemos obtenido otra resta fácil en nuestro camino , jasí que hagámosla !";
            case 163:
                return "Wir haben noch eine einfache Subtraktion vor uns , also los geht's !";
            case 72:
                return "On a encore une soustraction facile sur notre chemin , alors allons - y !";
            case 98:
                return "Kami memiliki satu pengurangan lagi yang mudah , jadi mari kita lakukan !";
            case 107:
                return "Abbiamo un'altra facile sottrazione in arrivo , quindi eseguiamola !";
            case 198:
                return "\u041d\u0430 \u043d\u0430\u0448\u0435\u043c \u043f\u0443\u0442\u0438 \u0435\u0449\u0435 \u043e\u0434\u043d\u043e \u043f\u0440\u043e\u0441\u0442\u043e\u0435 \u0432\u044b\u0447\u0438\u0442\u0430\u043d\u0438\u0435 , \u0441\u0434\u0435\u043b\u0430\u0435\u043c \u044d\u0442\u043e !";
            case 154:
                return "Kita dapat satu lagi penolakan mudah , jadi jom kita lakukannya !";
            case 108:
                return "\u7c21\u5358 \u306a \u5f15\u304d\u7b97 \u304c \u3082\u3046 \u4e00 \u3064 \u3084\u3063\u3066\u6765 \u305f \u3001 \u3084\u3063 \u3066 \u307f \u3088 \u3046 !";
            default:
                return "We've got one more easy subtraction on our way , so let's do it !";
        }
    }

    /**
     * Unlike the three subtraction prompts above, this method and the next also have a case 172.
     * In those three methods, 172 gets the English default.
     */
    private String write_the_last_digit_of_their_sum_under_the(final int NUM) {
        switch (NUM) {
            case 242:
                return "Ta vi\u1ebft ch\u1eef s\u1ed1 cu\u1ed1i c\u1ee7a t\u1ed5ng ra \u0111\u1ec3 d\u01b0\u1edbi c\u1ed9t t\u00ednh...sau \u0111\u00f3 \u0111\u01b0a ch\u1eef s\u1ed1 \u0111\u1ea7u sang c\u1ed9t c\u1ea1nh ph\u00eda b\u00ean tr\u00e1i";
            case 191:
                return "Escreva o último dígito da soma debaixo da coluna... depois leve o primeiro dígito para a próxima coluna da esquerda";
            case 62:
                return "Escriba el último dígito de la suma debajo de la columna. Luego lleve el primer dígito a la siguiente columna a la izquierda ";
            case 163:
                return "Schreibe die letzte Zahl als Summe unter die Spalte... dann die erste Ziffer in die nächste Spalte nach links übertragen";
            case 72:
                return "Ecrivez le dernier chiffre de la somme sous la colonne...puis reporter le premier chiffre dans la colonne suivante à gauche";
            case 98:
                return "Tulislah angka terakhir dari jumlah tersebut di bawah kolom... lalu bawa digit pertama ke kolom berikutnya di sebelah kiri";
            case 107:
                return "Scrivi l'ultima cifra della somma sotto la colonna... poi riporta la prima cifra nella successiva colonna a sinistra";
            case 198:
                return "\u0417\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u044e\u044e \u0446\u0438\u0444\u0440\u0443 \u0438\u0445 \u0441\u0443\u043c\u043c\u044b \u043f\u043e\u0434 \u0441\u0442\u043e\u043b\u0431\u0438\u043a\u043e\u043c...\u0417\u0430\u0442\u0435\u043c \u043f\u0435\u0440\u0435\u043d\u0435\u0441\u0438\u0442\u0435 \u043f\u0435\u0440\u0432\u0443\u044e \u0446\u0438\u0444\u0440\u0443 \u0432 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0441\u0442\u043e\u043b\u0431\u0438\u043a \u0441\u043b\u0435\u0432\u0430";
            case 154:
                return "Tuliskan digit terakhir hasil tambahnya di bawah lajur...kemudian bawa digit pertama ke lajur sebelah kiri";
            case 108:
                return "\u548c \u306e \u6700\u5f8c \u306e \u6841 \u3092 \u5217 \u306e \u4e0b \u306b \u66f8\u304f...\u305d\u3057\u3066 \u3001 \u5de6 \u306e \u5217 \u306b \u4e00\u3064 \u76ee \u306e \u6570 \u3092 \u304f\u308a\u3042\u3052\u308b";
            case 172:
                return "Zapisz ostatnią cyfrę sumy tych liczb pod tą kolumną... następnie przenieś pierwszą cyfrę do następnego rzędu po lewej";
            default:
                return "Write the last digit of their sum under the column...then carry the first digit to the next column to the left";
        }
    }

    private String you_already_know_what_to_do_add_the_digits(final int NUM) {
        switch (NUM) {
            case 242:
                return "B\u1ea1n \u0111\u00e3 bi\u1ebft l\u00e0m g\u00ec r\u1ed3i \u0111\u00f3 : ta s\u1ebd c\u1ed9ng c\u00e1c ch\u1eef s\u1ed1 tr\u00ean c\u1ed9t n\u00e0y v\u1edbi nhau";
            case 191:
                return "Já sabe o que tem de fazer : some os dígitos a esta coluna";
            case 62:
                return "Ya sabes qué hacer : suma los dígitos en esta columna";
            case 163:
                return "Du weißt bereits , was zu tun ist : Addiere die Ziffern in dieser Spalte";
            case 72:
                return "Additionnez les chiffres de cette colonne";
            case 98:
                return "Anda sudah tau apa yang harus dilakukan : tambahkan digit - digit pada kolom ini";
            case 107:
                return "Sai già cosa fare : somma le cifre in questa colonna";
            case 198:
                return "\u0412\u044b \u0443\u0436\u0435 \u0437\u043d\u0430\u0435\u0442\u0435 , \u0447\u0442\u043e \u0434\u0435\u043b\u0430\u0442\u044c : \u0441\u043b\u043e\u0436\u0438\u0442\u0435 \u0446\u0438\u0444\u0440\u044b \u0432 \u044d\u0442\u043e\u043c \u0441\u0442\u043e\u043b\u0431\u0438\u043a\u0435";
            case 154:
                return "Anda telahpun tahu apa yang perlu dibuat : tambahkan digit - digit di lajur ini";
            case 108:
                return "\u4f55 \u3092 \u3059\u308c \u3070 \u3088\u3044 \u304b \uff64 \u308f\u304b\u308b \u3088 \u306d ? \u3053\u306e \u5217 \u306e \u6570 \u3092 \u8db3\u3059";
            case 172:
                return "Wiesz już co zrobić : dodaj cyfry z tej kolumny";
            default:
                return "You already know what to do : add the digits in this column";
        }
    }

    /**
     * Swipes are ignored on this screen.
     */
    @Override
    protected void swipeScreen(int action, float y) {
    }

    /** A text node with route-based motion and a wait before it appears. */
    private static class TextDraw {
        private final int type;
        private final String content;
        private final TextView tv;
        private final int width;
        private final int height;
        private final long timeWait;
        private final Animation animation;
        private long timeLives;
        private final List<MoveModel> listMoves;
        private long timeDraw = 0;

        /**
         * Bold 30 sp text with an empty move list, so timeDraw equals timeWait.
         */
        public TextDraw(int type, Context context, int marginLeft, int marginTop, long timeWait,
                        Animation animation, long timeLives, String content) {

            this.type = type;
            this.content = content;

            tv = new TextView(context);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(30f);
            tv.setText(content);
            tv.setTextColor(colorNum(type));

            // Measuring with both specs 0 (unspecified) sizes the view to its content. It must
            // come after every call that affects size, such as text, text size, typeface, padding
            // and background. The layout params are fixed to this size, so later text changes will
            // not resize the view.
            tv.measure(0, 0);
            width = tv.getMeasuredWidth();
            height = tv.getMeasuredHeight();
            // These params only take effect once the view is added to a FrameLayout. The margins
            // place the view's top-left corner inside that parent.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            lp.leftMargin = marginLeft;
            lp.topMargin = marginTop;
            tv.setLayoutParams(lp);

            this.timeWait = timeWait;
            this.animation = animation;
            this.timeLives = timeLives;
            this.listMoves = new ArrayList<>();


            calcTimeDraw();

        }

        /**
         * This note variant takes a caller-chosen text size, an optional background and padding,
         * and keeps normal weight instead of bold. Its move list is empty, so timeDraw equals
         * timeWait.
         */
        public TextDraw(int type, Context context, int marginLeft, int marginTop, long timeWait,
                        Animation animation, long timeLives, String content, int sizeText, int bg,
                        int paddingLeft, int paddingTop) {

            this.type = type;
            this.content = content;

            tv = new TextView(context);
            tv.setTextSize(sizeText);
            tv.setText(content);
            // -1 means no background resource is set.
            if (bg != -1)
                tv.setBackgroundResource(bg);
            tv.setTextColor(colorNum(type));
            tv.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

            tv.measure(0, 0);
            width = tv.getMeasuredWidth();
            height = tv.getMeasuredHeight();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            lp.leftMargin = marginLeft;
            lp.topMargin = marginTop;
            tv.setLayoutParams(lp);

            this.timeWait = timeWait;
            this.animation = animation;
            this.timeLives = timeLives;
            this.listMoves = new ArrayList<>();

            calcTimeDraw();
        }

        /**
         * Same styling as the first constructor, but the given moves extend timeDraw past
         * timeWait.
         */
        public TextDraw(int type, Context context, int marginLeft, int marginTop, long timeWait,
                        Animation animation, long timeLives, List<MoveModel> listMoves,
                        String content) {

            this.type = type;
            this.content = content;

            tv = new TextView(context);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(30f);
            tv.setText(content);
            tv.setTextColor(colorNum(type));

            tv.measure(0, 0);
            width = tv.getMeasuredWidth();
            height = tv.getMeasuredHeight();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            lp.leftMargin = marginLeft;
            lp.topMargin = marginTop;
            tv.setLayoutParams(lp);

            this.timeWait = timeWait;
            this.animation = animation;
            this.timeLives = timeLives;
            // This stores the caller's list itself. Moves added to it later show up in
            // getListMoves but not in timeDraw, which calcTimeDraw computes once below. A null
            // list fails there.
            this.listMoves = listMoves;

            calcTimeDraw();

        }

        private static TextDraw newNote(int type, Context context, int marginLeft, int marginTop,
                                        long timeWait, Animation animation,
                                        long timeLives, String content, int sizeText, int bg) {
            // The 15 and 10 are scaled by Utils4.getDensity() and truncated to int. A factor of
            // 2.5 gives 37 and 25 pixels. The same values go on both sides of each axis.
            int paddingLeft = (int) (15 * Utils4.getDensity());
            int paddingTop = (int) (10 * Utils4.getDensity());
            return new TextDraw(
                    type, context, marginLeft, marginTop, timeWait, animation,
                    timeLives, content, sizeText, bg, paddingLeft, paddingTop
            );
        }


        /**
         * Sets timeDraw to timeWait plus the latest end among the moves. A move ends at its start
         * (-1 read as 0) plus its duration. Moves overlap, so the result takes the maximum end
         * rather than summing durations. With timeWait 500 and moves (start -1, 300) and (start
         * 200, 400), the ends are 300 and 600, giving 1100. An empty list gives just timeWait.
         */
        private void calcTimeDraw() {
            // This adds rather than assigns, so it relies on timeDraw starting at 0 and on being
            // called once per instance. A second call would count timeWait and the moves twice.
            timeDraw += timeWait;
            long max = 0;
            for (MoveModel mo : listMoves) {
                long tmp1 = mo.getTimeStart() == -1 ? 0 : mo.getTimeStart();
                long tmp = tmp1 + mo.getDucation();
                if (max < tmp)
                    max = tmp;
            }
            timeDraw += max;
        }

        public int getType() {
            return type;
        }

        public long getTimeDraw() {
            return timeDraw;
        }

        /**
         * This does not recompute timeDraw, which never includes timeLives.
         */
        public void setTimeLives(long timeLives) {
            this.timeLives = timeLives;
        }

        public TextView getTv() {
            return tv;
        }

        public long getTimeWait() {
            return timeWait;
        }

        public Animation getAnimation() {
            return animation;
        }

        public long getTimeLives() {
            return timeLives;
        }

        public List<MoveModel> getListMoves() {
            return listMoves;
        }

        /**
         * Types 0 and any value without a case render white. The order of the cases has no effect.
         */
        private int colorNum(int type) {
            switch (type) {
                case 1:
                    return Color.parseColor("#F96F5C");
                case 2:
                    return Color.GREEN;
                case 4:
                    return Color.parseColor("#FFDDA9");
                case 5:
                    return Color.parseColor("#FF6D00");
                case 6:
                    return Color.parseColor("#FEA84F");
                case 3:
                    return Color.parseColor("#e06e52");
                case 0:
                default:
                    return Color.parseColor("#FFFFFF");
            }
        }
    }

    /** One move step: target position, duration and start time. */
    private static class MoveModel {
        private final int x;
        private final int y;
        private final long ducation;
        private final long timeStart;

        /**
         * A timeStart of -1 is treated as 0 when TextDraw.calcTimeDraw finds the latest end.
         */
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
}
