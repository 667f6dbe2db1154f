package com.calnera.calculator580pro.ui;

// Localized step-by-step explanation messages for the long division and addition walkthroughs,
// selected by a numeric language id; unknown ids fall back to English.
public class DetailAddActivity extends BaseActivity {

    /**
     * Placeholders are filled only when exactly two params are passed. With any other count both
     * stay empty, so the sentence still comes back, with blanks where the numbers go. A null
     * varargs array fails at params.length.
     */
    private String now_multiply_7_by_152_and_write_the_product(int id, String... params) {
        String p0 = "", p1 = "";
        if (params.length == 2) {
            p0 = params[0];
            p1 = params[1];
        }
        // The order of p0 and p1 is the same in every branch. For example, params ("7", "152")
        // give " Now multiply 7 by 152 , and write the product ..." in the fallback text.
        if (id == 242) {
            return "Bây giờ ta nhân " + p0 + " với " + p1 + ", rồi viết kết quả dưới số mà ta chia trước đó";
        } else if (id == 191) {
            return "Agora multiplique " + p0 + " por " + p1 + " , e escreva o produto por baixo do número que dividimos previamente";
        } else if (id == 62) {
            return "Ahora multiplique " + p0 + " por " + p1 + " y escriba el producto debajo del número que dividimos anteriormente";
        } else if (id == 163) {
            return "Multipliziere nun " + p0 + " mit " + p1 + " , und schreibe das Produkt unter die Zahl , die wir zuvor geteilt haben";
        } else if (id == 72) {
            return "Maintenant multipliez " + p0 + " par " + p1 + " , et écrivez le produit sous le nombre précédemment divisé";
        } else if (id == 98) {
            return "Sekarang kalikan " + p0 + " dengan " + p1 + " , dan tulis hasil kali di bawah angka yang sebelumnya kita bagi";
        } else if (id == 107) {
            return "Ora moltiplica " + p0 + " per " + p1 + " e scrivi il risultato sotto il numero che abbiamo diviso in precedenza";
        } else if (id == 198) {
            return "Теперь умножьте " + p0 + " на " + p1 + " и запишите произведение под числом , которое мы делили";
        }else if (id == 154) {
            return "Sekarang darabkan " + p0 + " dengan " + p1 + " , dan tuliskan hasil darabnya di bawah nombor yang kita bahagikan sebelum ini";
        }else if (id == 108) {
            return "次に " + p0 + " を " + p1 + " で 掛け て 、 その 積 を 先ほど 割っ た 数 の 下 に 書く";
        }else {
            // Any id not matched above, including 172, gets this English text. Its leading and
            // trailing spaces are part of the returned string.
            return " Now multiply " + p0 + " by " + p1 + " , and write the product under the number we previously divided ";
        }
    }

    /**
     * p0 is the quotient and p1 the remainder, and both must be passed for either to appear. For
     * 152 divided by 7, pass ("21", "5"), since 7 × 21 = 147 and 152 − 147 = 5.
     */
    private String weve_used_all_digits_so_were_done_the(int id, String... params) {
        String p0 = "", p1 = "";
        if (params.length == 2) {
            p0 = params[0];
            p1 = params[1];
        }
        if (id == 242) {
            return "Ta đã dùng hết các chữ số , vậy là xong !Kết quả của phép chia là " + p0 + " và số dư là " + p1;
        } else if (id == 191) {
            return "Usámos todos os dígitos , terminámos ! 0 resultado é " + p0 + " com um resto de " + p1;
        } else if (id == 62) {
            return "Hemos usado todos los dígitos , así que ¡ hemos terminado ! El resultado es " + p0 + " con resto " + p1;
        } else if (id == 163) {
            return "Wir haben alle Ziffern verwendet , also sind wir fertig ! Das Ergebnis ist " + p0 + " mit einem Rest von " + p1;
        } else if (id == 72) {
            return "On a utilisé tous les chiffres , donc on a terminé ! Le résultat est " + p0 + " avec un reste de " + p1;
        } else if (id == 98) {
            return "Kita telah menggunakan semua digit , jadi kita telah selesai ! Hasilnya adalah " + p0 + " dengan sisa " + p1;
        } else if (id == 107) {
            return "Abbiamo usato tutte le cifre , quindi abbiamo finito ! Il risultato è " + p0 + " con un resto di " + p1;
        } else if (id == 198) {
            return "Мы использовали все цифры , готово ! Ответ : " + p0 + " с остатком " + p1;
        }else if (id == 154) {
            return "Kita sudah menggunakan semua digit , sudah siap ! Jawapannya adalah " + p0 + " dengan baki " + p1;
        }else if (id == 108) {
            return "すべて の 数 を 使っ た ので 、 これ で 終わり ! 答え は " + p0 + " あまり " + p1;
        }else {
            // The fallback adds nothing after the remainder, so the caller's string ends the
            // sentence.
            return " We've used all digits , so we're done ! The result is " + p0 + " with a remainder of " + p1;
        }
    }

    /**
     * This takes exactly one param, the number whose digits are brought down. Passing zero or two
     * params leaves it blank.
     */
    private String since_we_havent_used_all_digits_in(int id, String... params) {
        String p0 = "";
        if (params.length == 1) {
            p0 = params[0];
        }
        if (id == 242) {
            return "Vì chúng ta chưa dùng hết các chữ số trong " + p0 + " , nên chúng ta sẽ hạ từng chữ số xuống và lặp lại các bước trước đó . Ta cùng làm nào";
        } else if (id == 191) {
            return "Dado que não utilizámos todos os dígitos em " + p0 + " , desceremos cada um deles e repetiremos os passos anteriores . Aqui vamos nós !";
        } else if (id == 62) {
            return "Como no hemos usado todos los dígitos en " + p0 + " , bajamos cada uno y repetimos los pasos anteriores . ¡ Aquí vamos !";
        } else if (id == 163) {
            return "Da wir nicht alle Ziffern in " + p0 + " verwendet haben , bringen wir jede einzelne nach unten und wiederholen unsere vorherigen Schritte . Los geht's !";
        } else if (id == 72) {
            return "Puisque on n'a pas utilisé tous les chiffres du nombre " + p0 + " , ramènerons chacun d'eux vers le bas et répétons les étapes précédentes . C'est parti !";
        } else if (id == 98) {
            return "Karena kami belum menggunakan semua digit di " + p0 + " , kami akan menurunkan satu per satu dan mengulangi langkah kami sebelumnya . Ini dia !";
        } else if (id == 107) {
            return "Dal momento che non abbiamo usato tutte le cifre in " + p0 + " , le abbasseremo tutte e ripeteremo passi precedenti . Ecco fatto !";
        } else if (id == 198) {
            return "Так как мы не использовали все цифры в " + p0 + " , мы снесем каждую цифру и повторим наши предыдущие шаги . Поехали !";
        }else if (id == 154) {
            return "Disebabkan kita tidak menggunakan kesemua digit dalam " + p0 + " , kita bawa turun setiap satu dan ulangi langkah - langkah kita yang sebelum ini . Jom !";
        }else if (id == 108) {
            // In this branch p0 opens the sentence instead of following a preposition, so p0 must
            // read as a complete number on its own.
            return p0 + " の すべて の 数 を まだ 使っ て い ない ので 、 順番 に おろし て 行っ て 、 先ほど の ステップ を 繰り返し ま す 。 さあ 、 はじめ ます よ !";
        }else {
            return "Since we haven't used all digits in " + p0 + " , we'll bring each one down and repeat our previous steps . Here we go ! ";
        }
    }

    /**
     * p0 is the number divided by and p1 the leading part of the dividend chosen first. For 152
     * divided by 7, p1 is "15", because 1 is smaller than 7.
     */
    private String well_start_from_the_left_by_dividing_the(int id, String... params) {
        String p0 = "", p1 = "";
        if (params.length == 2) {
            p0 = params[0];
            p1 = params[1];
        }
        if (id == 242) {
            return "Ta bắt đầu từ chữ số phía bên trái trước, lấy số nhỏ nhất chia được cho " + p0 + ", đó là " + p1;
        } else if (id == 191) {
            return "Começaremos pela esquerda dividindo o menor número divisível por "+p0+" , e esse é "+p1;
        } else if (id == 62) {
            return "Comenzaremos desde la izquierda dividiendo el número más pequeño divisible por "+p0+" , y ese es  "+p1;
        } else if (id == 163) {
            return "Wir beginnen von links , indem wir die kleinste durch "+p0+" teilbare Zahl dividieren , und das ist  "+p1;
        } else if (id == 72) {
            return "Commençons par la gauche en divisant le plus petit nombre divisible par "+p0+" , et c'est  "+p1;
        } else if (id == 98) {
            return "Kita akan mulai dari kiri dengan membagi bilangan terkecil yang bisa dibagi dengan "+p0+" , dan itu adalah  "+p1;
        } else if (id == 107) {
            // p0 is inserted twice in this text, so p0 must be the divisor, not the dividend.
            return "Inizieremo da sinistra dividendo per "+p0+" il più piccolo numero divisibile per "+p0+" , e questo è  "+p1;
        } else if (id == 198) {
            return "Мы начнем слева , с деления самого маленького числа , которое можно разделить на "+p0+" , и это  "+p1;
        }else if (id == 154) {
            return "Kita mulakan dari kiri dengan membahagikan nombor terkecil yang boleh dibahagi dengan "+p0+" , dan ia adalah  "+p1;
        }else if (id == 108) {
            return "左 から 順 に 見 て 、 "+p0+" で 割る こと の できる 最小 の 数 で 割り ま す 、 そして 、 それ は "+p1+" です";
        }else {
            return " We'll start from the left by dividing the smallest number divisible by "+p0+" , and that's "+p1;
        }
    }

    /**
     * This takes exactly three params. p2 is the earlier divided number and is shown in
     * parentheses after the sentence. With two params, all three placeholders stay empty.
     */
    private String next_well_multiply_n1_by_n2_and_write(int id, String... params) {
        String p0 = "", p1 = "", p2 = "";
        if (params.length == 3) {
            p0 = params[0];
            p1 = params[1];
            p2 = params[2];
        }
        if (id == 242) {
            // This branch has no spaces inside the parentheses, unlike the others. Callers get
            // slightly different padding depending on the id.
            return "Sau đó , ta nhân " + p0 + " với " + p1 + " rồi viết kết quả đó dưới số mà ta chia trước đó ("+p2+")";
        } else if (id == 191) {
            return "De seguida , multiplicaremos " + p0 + " por " + p1 + " , e escreva o produto por baixo do número que dividimos previamente ( "+p2+" )";
        } else if (id == 62) {
            return "A continuación , multiplicaremos " + p0 + " por " + p1 + " y escribiremos el producto debajo del número que dividimos anteriormente ( "+p2+" )";
        } else if (id == 163) {
            return "Als Nächstes multiplizieren wir " + p0 + " mit " + p1 + " und schreiben das Produkt unter die Zahl , die wir zuvor geteilt haben ( "+p2+" )";
        } else if (id == 72) {
            return "Ensuite , nous allons multiplier " + p0 + " par " + p1 + " , et écrire le produit sous le nombre que nous avons précédemment divisé ( "+p2+" )";
        } else if (id == 98) {
            return "Selanjutnya , kita akan mengalikan " + p0 + " dengan " + p1 + " , dan menulis hasil kali di bawah angka yang sebelumnya kita bagi ( "+p2+" )";
        } else if (id == 107) {
            return "Successivamente , moltiplicheremo " + p0 + " per " + p1 + " e scriveremo il risultato sotto il numero che abbiamo precedentemente diviso ( "+p2+" )";
        } else if (id == 198) {
            return "Затем , мы умножим " + p0 + " на " + p1 + " и запишем произведение под числом , которое мы делили ( "+p2+" )";
        }else if (id == 154) {
            return "Seterusnya , kita darabkan " + p0 + " dengan " + p1 + " , dan tuliskan hasil darabnya di bawah nombor yang kita bahagikan sebelum ini ( "+p2+" )";
        }else if (id == 108) {
            return "次に "+p0+" を "+p1+" で 掛け て 、 積 を 先ほど 割っ た 数 の 下 に 書く ( "+p2+" )";
        }else {
            return " Next , we'll multiply " + p0 + " by " + p1 + " , and write the product under the number we previously divided ( "+p2+" ) ";
        }
    }

    /**
     * p0 is the dividend and p1 the divisor. For example, ("152", "7") gives " Let's divide 152 by
     * 7" in the fallback.
     */
    private String lets_divide_n1_by_n2(int id, String... params) {
        String p0 = "", p1 = "";
        if (params.length == 2) {
            p0 = params[0];
            p1 = params[1];
        }
        if (id == 242) {
            return "Ta hãy chia "+p0+" cho "+p1;
        } else if (id == 191) {
            return "Vamos dividir "+p0+" por "+p1;
        } else if (id == 62) {
            return "Dividamos "+p0+" entre "+p1;
        } else if (id == 163) {
            return "Wir dividieren "+p0+" durch "+p1;
        } else if (id == 72) {
            return "Divisons "+p0+" par "+p1;
        } else if (id == 98) {
            return "Mari kita bagi "+p0+" dengan "+p1;
        } else if (id == 107) {
            return "Dividiamo "+p0+" per "+p1;
        } else if (id == 198) {
            return "Давайте разделим "+p0+" на "+p1;
        }else if (id == 154) {
            return "Jom bahagikan "+p0+" dengan "+p1;
        }else if (id == 108) {
            // Here p0 leads the sentence and p1 sits between particles, so swapping the params
            // changes the meaning, not just the word order.
            return p0+" を "+p1+" で 割っ て みよ う";
        }else {
            return " Let's divide "+p0+" by "+p1;
        }
    }

    /**
     * The addition messages take no params. Unlike every division message above, they have a
     * branch for id 172. So id 172 gets its own text here but English for division steps.
     */
    private String add_the_digits_in_the_second_column(int id) {
        if (id == 242) {
            return "Cộng các chữ số trên cột thứ hai lại với nhau";
        } else if (id == 191) {
            return "Some os dígitos na segunda coluna";
        } else if (id == 62) {
            return "Sume los dígitos en la segunda columna";
        } else if (id == 163) {
            return "Addiere die Ziffern in der zweiten Spalte";
        } else if (id == 72) {
            return "Faites la somme des chiffres dans la seconde colonne";
        } else if (id == 98) {
            return "Tambahkan digit tersebut pada kolom kedua";
        } else if (id == 107) {
            return "Somma le cifre nella seconda colonna";
        } else if (id == 198) {
            return "Сложите цифры во втором столбике";
        }else if (id == 154) {
            return "Tambahkan digit - digit di lajur kedua";
        }else if (id == 108) {
            return "2 列 目 の 数字 を 足し ま す";
        }else if (id == 172) {
            return "Dodaj cyfry z drugiej kolumny";
        }else {
            return "Add the digits in the second column";
        }
    }

    /**
     * The "1" is fixed text, not a parameter, so this message fits only a carry of exactly 1.
     */
    private String add_the_1_to_the_remaining_digits(int id) {
        if (id == 242) {
            return "Cộng 1 vào các chữ số còn lại";
        } else if (id == 191) {
            return "Some 1 aos dígitos restantes";
        } else if (id == 62) {
            return "Sume el 1 a los dígitos restantes";
        } else if (id == 163) {
            return "1 zu den restlichen Ziffern addieren";
        } else if (id == 72) {
            return "Additionnez le 1 avec les chiffres restants";
        } else if (id == 98) {
            return "Tambahkan 1 pada digit - digit yang tersisa";
        } else if (id == 107) {
            return "Somma 1 alle cifre rimanenti";
        } else if (id == 198) {
            return "Прибавьте 1 к цифрам , которые остались";
        }else if (id == 154) {
            return "Tambahkan 1 ke digit - digit yang tinggal";
        }else if (id == 108) {
            return "1 を 残り の 数 に 足す";
        }else if (id == 172) {
            return "Dodaj 1 do pozostałych cyfr";
        }else {
            // The trailing space is part of the returned English string and differs from the
            // second-column message.
            return "Add the 1 to the remaining digits ";
        }
    }

}
