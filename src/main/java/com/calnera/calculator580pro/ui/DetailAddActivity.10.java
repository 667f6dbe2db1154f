package com.calnera.calculator580pro.ui;

/**
 * Private helpers that pick a localized instruction sentence for one step of a long
 * multiplication, based on a language code and the values passed in.
 */
public class DetailAddActivity extends BaseActivity {

    private String ta_lay_n1_o_hang_duoi_nhan_lan_luot_voi_cac(int language, String... strings){

        // Only exactly one argument is used. Zero, two or more arguments leave n1 empty, and the
        // sentence is still returned with a gap where the number would be. Passing a null array
        // instead of values throws NullPointerException on strings.length.
        String n1 = strings.length == 1 ? strings[0] : "";

        // Codes are plain ints checked in order. Any code not listed here falls through to the
        // English line, including 98, 154, 108 and 172, which several helpers below do match.
        if (language == 242){
            return "Ta lấy "+ n1 +" ở hàng dưới nhân lần lượt với các chữ số ở hàng trên theo thứ tự từ phải qua trái từ hàng đơn vị đến hàng chục,trăm ...";
        }else if (language == 191){
            return "Pegamos " + n1 + " na linha abaixo e multiplicamos pelos dígitos na linha superior por sua vez da direita para a esquerda das unidades para as dezenas, centenas …";
        }else if (language == 62){
            return "Tomamos " + n1 + " abajo para multiplicar por todos los números arriba de derecha a izquierda, de unidades a decenas, centenas...";
        }else if (language == 163){
            return "Wir nehmen " + n1 + " in der unteren Reihe multipliziert mit den Ziffern in der oberen Reihe in der Reihenfolge von rechts nach links von Einer zu Zehner, Hunderter ...";
        }else if (language == 72){
            return "Nous prenons " + n1 + " dans la rangée inférieure et multiplions par les chiffres de la rangée supérieure dans l'ordre de droite à gauche des unités aux dizaines, centaines...";
        }else if (language == 107){
            return "Prendiamo " + n1 + " dalla riga sotto e moltiplicalo per i numeri della riga sopra uno per uno da destra a sinistra , da unità a decine , centinai ...";
        }else if (language == 198){
            return "Умножим " + n1 + " в нижней строке на цифры в верхней строке по порядку справа налево от единиц к десяткам, сотням...";
        }
        // English fallback for every code not matched above. It is also the only text returned
        // when the language value is unknown.
        return "Multiply the top numbers by " + n1;

    }

    /**
     * Same two-argument rule as the multiply helper. n1 always precedes n2 in the returned
     * sentence.
     */
    private String add_the_digits_4_and_1_in_the_column(int language, String... strings){
        String n1, n2;
        // Both values are taken only when exactly two are passed. With one or three arguments,
        // both n1 and n2 become empty rather than keeping the ones present, so ("4") gives "Add
        // the digits  and  in the column".
        if (strings.length == 2){
            // Elements are not checked for null. String concatenation turns a null element into
            // the text "null" inside the sentence.
            n1 = strings[0];
            n2 = strings[1];
        }else {
            n1 = n2 = "";
        }

        if (language == 242){
            return "Cộng các chữ số "+(n1)+" và "+(n2)+" trên cột này với nhau";
        }else if (language == 191){
            return "Some os dígitos "+n1+" e "+n2+" na coluna";
        }else if (language == 62){
            return "Sume los dígitos "+n1+" y "+n2+" en la columna";
        }else if (language == 163){
            return "Addiere die Ziffern "+n1+" und "+n2+" in der Spalte";
        }else if (language == 72){
            return "Additionnez les chiffres "+n1+" et "+n2+" dans la colonne";
        }else if (language == 98){
            return "Tambahkan digit "+n1+" dan "+n2+" pada kolom tersebut";
        }else if (language == 107){
            return "Somma le cifre "+n1+" e "+n2+" nella colonna";
        }else if (language == 198){
            return "Сложите цифры в столбике : "+n1+" и "+n2;
        }else if (language == 154){
            return "Tambahkan digit "+n1+" dan "+n2+" di lajur ini";
        }else if (language == 108){
            return "列 の "+n1+" と "+n2+" を 足す";
        }else if (language == 172){
            return "Dodaj cyfry "+n1+" i "+n2+" w tej kolumnie";
        }

        // Fallback for all codes not matched above, including 242-style codes that other helpers
        // may not list.
        return "Add the digits "+n1+" and "+n2+" in the column";

    }

    /**
     * Same one-argument rule as above. Two values give an empty n1, not the first of them.
     */
    private String take_the_result_5_and_write_it_under(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Ta tính kết quả, "+n1+" , rồi viết nó dưới dạng cột";
        }else if (language == 191){
            return "Use o resultado , "+n1+" , e escreva - o por baixo da coluna";
        }else if (language == 62){
            return "Tome el resultado , "+n1+" , y escribalo debajo de la columna";
        }else if (language == 163){
            return "Nehmen Sie das Ergebnis , "+n1+" , und schreiben es unter die Spalte";
        }else if (language == 72){
            return "Ecrivez le résultat , "+n1+" , sous la colonne";
        }else if (language == 98){
            return "Ambil hasilnya , "+n1+" , dan tuliskan di bawah kolom";
        }else if (language == 107){
            return "Prendi il risultato , "+n1+" , e scrivilo sotto la colonna";
        }else if (language == 198){
            return "Возьмите результат , "+n1+" , и запишите его под столбиком";
        }else if (language == 154){
            return "Ambil hasilnya , "+n1+" , dan tulis di bawah lajur";
        }else if (language == 108){
            return "結果 5 を 列 の 下 に 書く";
        }else if (language == 172){
            return "Wynik , "+n1+" , zapisz pod tym rzędem";
        }

        return " Take the result , "+n1+" , and write it under the column ";
    }

    /**
     * One value expected. n1 is the result written under the column, inserted unchanged in every
     * branch.
     */
    private String write_the_result_6_under_the_column(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Ta viết kết quả "+n1+" ngay phía dưới cột tính";
        }else if (language == 191){
            return "Escreva o resultado , "+n1+" , por baixo da coluna";
        }else if (language == 62){
            return "Escriba el resultado , "+n1+" , debajo de la columna";
        }else if (language == 163){
            return "Schreibe das Ergebnis , "+n1+" , unter die Spalte";
        }else if (language == 72){
            return "Prenez le résultat , "+n1+" , et écrivez le sous la colonne";
        }else if (language == 98){
            return "Tuliskan hasilnya , "+n1+" , di bawah kolom";
        }else if (language == 107){
            return "Scrivi il risultato , "+n1+" , sotto la colonna";
        }else if (language == 198){
            return "Запишите результат , "+n1+" , под столбиком";
        }else if (language == 154){
            return "Tulis hasilnya , "+n1+" , di bawah lajur";
        }else if (language == 108){
            return "結果 "+n1+" を 列 の 下 に 書く";
        }else if (language == 172){
            return "Zapisz wynik , "+n1+" , w tej kolumnie";
        }

        return " Write the result , "+n1+" , under the column ";
    }

    /**
     * Takes two values under the same rule as the other two-argument helpers. Any count other than
     * two leaves both empty.
     */
    private String add_the_digits_18_and_1_in_the_last_column(int language, String... strings){
        String n1, n2;
        if (strings.length == 2){
            n1 = strings[0];
            n2 = strings[1];
        }else {
            n1 = n2 = "";
        }

        if (language == 242){
            return "Cộng các chữ số 1, 8, và 1 ở cột cuối cùng lại với nhau";
        }else if (language == 191){
            return "Some os dígitos 1 , 8 , e 1 na última coluna";
        }else if (language == 62){
            return "Sume los dígitos 1 , 8 y 1 en la última columna";
        }else if (language == 163){
            return "Addiere die Ziffern 1 , 8 und 1 in der letzten Spalte";
        }else if (language == 72){
            return "Faites la somme des chiffres 1 , 8 , et 1 dans la dernière colonne";
        }else if (language == 98){
            return "Tambahkan digit 1 , 8 , dan 1 pada kolom terakhir";
        }else if (language == 107){
            return "Somma le cifre 1 , 8 e 1 nell'ultima colonna";
        }else if (language == 198){
            return "Сложите цифры 1 , 8 и 1 в последнем столбике";
        }else if (language == 154){
            return "Tambahkan digit 1 , 8 dan 1 di lajur terakhir";
        }else if (language == 108){
            return "最後 の 列 の 1、8 および 1 を 足す";
        }else if (language == 172){
            return "Dodaj cyfry 1 , 8 i 1 z ostatniej kolumny";
        }

        return "Add the digits "+n1+","+n2+", and 1 in the last column ";
    }

    /**
     * n1 is appended as given, with no number formatting. Passing "10165" with an unmatched code
     * yields "This is our result:  10165", with two spaces after the colon.
     */
    private String this_is_our_result_10165(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Kết quả của chúng ta là : "+n1;
        }else if (language == 191){
            return "Este é o nosso resultado : "+n1;
        }else if (language == 62){
            return "Este es nuestro resultado : "+n1;
        }else if (language == 163){
            return "Dies ist unser Ergebnis : "+n1;
        }else if (language == 72){
            return "Voici notre résultat : "+n1;
        }else if (language == 98){
            return "Ini adalah hasil kita : "+n1;
        }else if (language == 107){
            return "Questo è il nostro risultato : "+n1;
        }else if (language == 198){
            return "Вот наш ответ : "+n1;
        }else if (language == 154){
            return "Inilah hasil kita : "+n1;
        }else if (language == 108){
            return "答え は : "+n1;
        }else if (language == 172){
            return "To jest nasz wynik : "+n1;
        }
        // Reached for every unmatched code. The same fallback pattern applies in each helper of
        // this class.
        return "This is our result:  "+n1;
    }

    /**
     * Matches fewer codes than the helpers around it. Code 172 is not handled here and gets the
     * English sentence.
     */
    private String take_the_borrowed_1_and_write_it_in_front(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Lấy số nhớ 1 viết vào phía trước "+n1;
        }else if (language == 191){
            return "Leve o 1 emprestado e escreva - o em frente a "+n1;
        }else if (language == 62){
            return "Tome el 1 prestado y escribalo delante del "+n1;
        }else if (language == 163){
            return "Nehme die geliehene 1 und schreibe es vor "+n1;
        }else if (language == 72){
            return "Prenez le 1 emprunté et écrivez - le devant "+n1;
        }else if (language == 98){
            return "Ambil 1 yang dipinjam dan tulislah di depan "+n1;
        }else if (language == 107){
            return "Prendi 1 in prestito e scrivilo davanti a "+n1;
        }else if (language == 198){
            return "Возьмите 1 , которую мы заняли , и запишите её перед "+n1;
        }else if (language == 154){
            return "Ambil 1 yang dipinjam dan tuliskannya di depan "+n1;
        }else if (language == 108){
            return "借り て き た 1 を " + n1 + " の 前 に 書き ます";
        }
        return " Take the borrowed 1 and write it in front of "+n1;
    }

    /**
     * Needs exactly two values, in order. Every branch places n1 before n2, so swapping the
     * arguments swaps them in the text.
     */
    private String multiply_the_digits_n1_and_n2(int language, String... strings){
        String n1, n2;
        if (strings.length == 2){
            n1 = strings[0];
            n2 = strings[1];
        }else {
            n1 = n2 = "";
        }
        if (language == 242){
            return "Nhân các chữ số "+n1+" và "+n2+" với nhau";
        }else if (language == 191){
            return "Multiplique os dígitos "+n1+" e "+n2;
        }else if (language == 62){
            return "Multiplique los dígitos "+n1+" y "+n2;
        }else if (language == 163){
            return "Multipliziere nun die Zahlen "+n1+" und "+n2;
        }else if (language == 72){
            return "Multipliez les chiffres "+n1+" et "+n2;
        }else if (language == 98){
            return "Kalikan digit - digit "+n1+" dengan "+n2;
        }else if (language == 107){
            return "Moltiplica le cifre "+n1+" e "+n2;
        }else if (language == 198){
            return "Умножьте цифры "+n1+" и "+n2;
        }else if (language == 154){
            return "Darabkan digit "+n1+" dan "+n2;
        }else if (language == 108){
            // In this branch the operands open the sentence, so the returned text starts with n1
            // rather than with a verb.
            return n1+" と "+n2+" を 掛ける";
        }

        return " Multiply the digits "+n1+" and "+n2;

    }

    /**
     * The method does no arithmetic. Which digit is written and which is carried comes entirely
     * from the caller through n1.
     */
    private String take_the_last_digit_of_their_result_and_write(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Lấy chữ số cuối của kết quả vừa tính rồi viết nó ra ...sau đó nhớ "+n1+" và nhớ cộng vào cho phép tính tiếp theo";
        }else if (language == 191){
            return "Leve o último dígito do resultado e escreva - o ... depois leve o "+n1+" e guarde - o para o próximo cálculo";
        }else if (language == 62){
            return "Tome el último dígito del resultado y escríbalo abajo... luego lleve el "+n1+" y guardelo para el próximo cálculo";
        }else if (language == 163){
            return "Nimm die letzte Ziffer ihres Ergebnisses und schreibe sie auf ... dann die "+n1+" übertragen und für die nächste Berechnung speichern";
        }else if (language == 72){
            return "Prenez le dernier chiffre de leur résultat et écrivez - le ...puis portez le "+n1+" et le garder pour le prochain calcul";
        }else if (language == 98){
            return "Ambil angka terakhir dari hasil tersebut dan tuliskan...lalu bawa "+n1+" dan simpanlah untuk perhitungan selanjutnya";
        }else if (language == 107){
            return "Prendi l'ultima cifra del risultato e scrivila... poi riporta "+n1+" e salvalo per il prossimo calcolo";
        }else if (language == 198){
            return "Возьмите последнюю цифру результата и запишите её... затем , перенесите "+n1+" и сохраните её для дальнейших вычислений";
        }else if (language == 154){
            return "Ambil digit terakhir dari hasilnya dan tuliskannya... kemudian bawa "+n1+" dan simpan untuk pengiraan selepas ini";
        }else if (language == 108){
            return "その 結果 の 最後 の 数 を とり 、 それ を 書く..." + n1 + " を もっ て いっ て 、 次 の 計算 の ため に 残し ます";
        }


        return "Take the last digit of their result and write it down...then carry the "+n1+" and save it for the next calculation ";

    }

    /**
     * Final summary line. n1 is expected to be the complete product, inserted unchanged; one
     * argument only, otherwise it is left blank.
     */
    private String we_did_it_our_result_of_long_multiplication(int language, String... strings){
        String n1 = strings.length == 1 ? strings[0] : "";
        if (language == 242){
            return "Ta đã xong ! ta có kết quả của phép nhân là "+n1;
        }else if (language == 191){
            return "Conseguimos ! O nosso resultado da multiplicação é "+n1;
        }else if (language == 62){
            return "¡ Lo logramos ! Nuestro resultado de multiplicación larga es "+n1;
        }else if (language == 163){
            return "Wir haben es geschafft ! Unser Ergebnis der langen Multiplikation ist "+n1;
        }else if (language == 72){
            return "On a réussi ! Le résultat de la multiplication longue est "+n1;
        }else if (language == 98){
            return "Kita berhasil ! hasil dari perkalian panjang Kita adalah "+n1;
        }else if (language == 107){
            return "Ce l'abbiamo fatta ! Il risultato della moltiplicazione in colonna è "+n1;
        }else if (language == 198){
            return "Мы это сделали ! Наш результат умножения в столбик : "+n1;
        }else if (language == 154){
            return "Kita berjaya ! Hasil pendaraban panjang kita adalah "+n1;
        }else if (language == 108){
            return "やっ た ! 掛け算 の 答え は "+n1+" です";
        }

        return " We did it ! Our result of long multiplication is "+n1;

    }

}
