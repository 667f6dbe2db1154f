package com.calnera.calculator580pro.ui;

// Private helper methods that each take a language code and return the matching localized hint text.
public class DetailAddActivity extends BaseActivity {

    /**
     * Returns the label for advancing one step. Only seven codes have their own text here, so
     * next(163) gives "Weiter". next(154) gives "Next", even though other methods here have text
     * for 154.
     */
    private String next(int lang) {
        // An int switch expression must be exhaustive, so this default arm is required for the
        // code to compile. It also gives every unlisted code the English text. Each case label
        // must be distinct, since a repeated constant does not compile.
        return switch (lang) {
            case 242 -> "Bước tiếp theo";
            case 163 -> "Weiter";
            case 62 -> "Siguiente";
            case 72 -> "Suivant";
            case 198 -> "Далее";
            case 191 -> "Seguinte";
            case 107 -> "Successivo";
            default -> "Next";
        };
    }

    /**
     * Hint for copying the remaining digit down. Code 172 has its own text here but not in every
     * method, so one code can show translated hints on some steps and English on others.
     */
    private String now_copy_the_remaining_digit(int lang) {
        return switch (lang) {
            case 242 -> "Bây giờ, ta hạ lần lượt các số còn lại xuống";
            case 163 -> "Kopiere nun die verbleibende Ziffer";
            case 62 -> "Ahora , copie el dígito restante";
            case 72 -> "Maintenant , copiez le chiffre restant";
            case 198 -> "Теперь снесите цифру , которая осталась";
            case 191 -> "Agora , copie o digito remanescente";
            case 107 -> "Ora , copia la cifra rimanente";
            case 154 -> "Sekarang , salin digit yang tinggal";
            case 98 -> "Sekarang , salinlah digit yang tersisa";
            case 108 -> "では 、 残り の 数 を 写し ます";
            case 172 -> "Teraz przepisz pozostałą cyfrę";
            default -> "Now, copy the remaining digit";
        };
    }

    /**
     * Hint to add the carried digit to the result just written. There is no case for 172, so that
     * code gets the English default.
     */
    private String now_add_the_carried_digit_to_the_result(int lang) {
        return switch (lang) {
            case 242 -> "Giờ thì cộng số nhớ vào kết quả vừa tính";
            case 163 -> "Nun addiere die übertragene Ziffer zu diesem Ergebnis";
            case 62 -> "Ahora , sume el dígito que llevamos a ese resultado";
            case 72 -> "Maintenant , ajoutez le chiffre reporté à ce résultat";
            case 198 -> "Теперь добавьте цифру , которую перенесли , к этому результату";
            case 191 -> "Agora , some o dígito transportado a esse resultado";
            case 107 -> "Ora , aggiungi la cifra riportata a questo risultato";
            case 98 -> "Sekarang , tambahkan digit yang dibawa ke hasil itu";
            case 154 -> "Sekarang , tambahkan digit yang dibawa ke hasilnya";
            case 108 -> "次に 持っ て き た 数 を 結果 に 足す";
            default -> "Now, add the carried digit to the result";
        };
    }

    /**
     * Hint for moving one digit left in long multiplication, where each new row is shifted by
     * added zeros. For 23 × 45, the row for the 4 is written as 920 rather than 92.
     */
    private String lets_move_on_to_the_next_digit_to_the_left(int lang) {
        return switch (lang) {
            case 242 -> "hãy di chuyển sang chữ số kế tiếp bên trái. Ta sẽ viết các kết quả này ở hàng mới, lùi vào và thêm một số 0";
            case 163 -> "Gehen wir zur nächsten Ziffer auf der linken Seite über . Wir schreiben diese Ergebnisse in eine neue Zeile unten , versetzt durch zusätzliche Nullen";
            case 62 -> "Pasemos al siguiente dígito de la izquierda . Escribiremos estos resultados en una nueva línea a continuación completando con ceros adicionales";
            case 72 -> "Passons au chiffre suivant à gauche . Ecrivons ces résultats sur une nouvelle ligne en dessous , en les décalant par des zéros supplémentaires .";
            case 198 -> "Давайте перейдем к следующей цифре слева. Мы запишем эти результаты в новой строке ниже, сдвигая на дополнительные 0";
            case 191 -> "Continuaremos para o próximo dígito à esquerda . Escreveremos estes resultados numa nova linha por baixo , adicionando zeros extra";
            case 107 -> "Passiamo alla prossima cifra a sinistra . Scriveremo questi risultati in una nuova riga sotto , compensati da zeri extra";
            case 98 -> "Mari kita beralih ke digit berikutnya di sebelah kiri . Kami akan menulis hasil ini di baris baru di bawah ini , diimbangi dengan nol ekstra";
            case 154 -> "Jom beralih ke digit seterusnya di sebelah kiri . Kita tuliskan hasilnya pada garisan baru di bawah , ofset dengan ekstra sifar";
            case 108 -> "次に 左 の 数 に 移り ましょ う 。 この 結果 を ゼロ の 分 ず らし て ､ 新た に 下 に 書き ます";
            default -> "Let's move on to the next digit to the left . We'll write these results in a new line below , offset by extra zeros";
        };
    }

    /**
     * Hint for a subtraction column where the lower digit is greater than the upper one, such as 3
     * − 7 in one column.
     */
    private String in_this_column_we_cant_subtract_normally(int lang) {
        return switch (lang) {
            case 242 -> "Trong cột này , ta không thể thể trừ theo cách thông thường vì chữ số thứ hai lớn hơn chữ số thứ nhất";
            case 163 -> "In dieser Spalte können wir nicht normal subtrahieren , weil die zweite Ziffer größer ist als die erste";
            case 62 -> "En esta columna , no podemos restar normalmente porque el segundo dígito es mayor que el primero";
            case 72 -> "Dans cette colonne , on ne peut pas soustraire normalement car le deuxième chiffre est supérieur au premier";
            case 198 -> "В этом столбике мы не можем вычесть как обычно , потому что вторая цифра больше первой";
            case 191 -> "Nesta coluna , não podemos subtrair normalmente porque o segundo dígito é maior do que o primeiro";
            case 107 -> "In questa colonna , non possiamo sottrarre in modo normale perché la seconda cifra è maggiore della prima";
            case 98 -> "Di kolom ini , kita tidak bisa mengurangi secara normal karena angka kedua lebih besar dari angka pertama";
            case 154 -> "Dalam lajur ini , kita tidak boleh tolak secara normal kerana digit kedua lebih besar dari yang pertama";
            case 108 -> "この 列 で は 二つ 目 の 数字 の 方 が 一つ 目 より 大き い た め 、 普通 に は 引き算 が でき ない";
            default -> "In this column , we can't subtract normally because the second digit is greater than the first";
        };
    }

    /**
     * Hint for a subtraction column whose digits can be subtracted directly, the counterpart of
     * the previous method.
     */
    private String look_at_the_numbers_in_the_column_we_can(int lang) {
        return switch (lang) {
            case 242 -> "Hãy nhìn vào các số trên cột này. Ta thấy chữ số hàng thứ nhất lớn hơn chữ số hàng thứ hai nên ta chỉ cần trừ chúng cho nhau";
            case 163 -> "Prüfe die Zahlen in der Spalte . Wir können sie leicht subtrahieren , also subtrahieren wir sie einfach";
            case 62 -> "Mira los números en la columna . Podemos restarlos fácilmente , así que simplemente restaremos";
            case 72 -> "Regardez les nombres dans la colonne . On peut les soustraire facilement , soustrayons les donc";
            case 198 -> "Посмотрите на числа в столбике . Мы легко можем их вычесть , поэтому просто вычтем";
            case 191 -> "Olhe para os números na coluna . Podemos subtraí - los facilmente , então iremos fazê - lo simplesmente";
            case 107 -> "Guarda i numeri nella colonna . Possiamo sottrarli tranquillamente , quindi eseguiamo la sottrazione";
            case 98 -> "Perhatikan angka pada kolom berikut . Kita dapat menguranginya dengan mudah , jadi kita cukup menguranginya";
            case 154 -> "Lihat nombor - nombor dalam lajur . Kita boleh tolak dengan mudah , jadi tolakkan sahaja";
            case 108 -> "列 の 数 を 見 ます 。 簡単 に 引き算 を できる ので 、 単純 に 引き算 を し ます";
            default -> "Look at the numbers in the column . We can subtract them easily , so we'll simply subtract";
        };
    }

    /**
     * Hint for adding the digits of a column. It has a case for 172, unlike several other methods
     * here.
     */
    private String lets_add_the_digits_in_this_column(int lang) {
        return switch (lang) {
            // In a switch expression the position of default does not affect matching, because
            // every listed code is still checked. This method therefore behaves like the others
            // that put default last.
            default -> "Let's add the digits in this column";
            case 242 -> "Chúng ta hãy cộng các chữ số trên cột này lại với nhau";
            case 163 -> "Addiere die Ziffern in der zweiten Spalte";
            case 62 -> "Sumemos los dígitos en esta columna";
            case 72 -> "Additionnez les chiffres de cette colonne";
            case 198 -> "Давайте сложим цифры в этом столбике";
            case 191 -> "Vamos adicionar os dígitos nesta coluna";
            case 107 -> "Sommiamo le cifre in questa colonna";
            case 154 -> "Mari tambahkan digit - digit di lajur ini";
            case 98 -> "Mari kita tambahkan digit - digit pada kolom ini";
            case 172 -> "Dodajmy cyfry z tej kolumny";
            case 108 -> "この 列 の 数 を 足し て みよ う";
        };
    }

    /**
     * Has the same purpose as the previous method, with wording for continuing to a later column.
     */
    private String lets_go_ahead_and_add_the_digits_in_this(int lang) {
        return switch (lang) {
            case 242  -> "Chúng ta tiếp tục cộng các chữ số trên cột này với nhau";
            case 163 -> "Addieren wir nun die Ziffern in dieser Spalte";
            case 62 -> "Sigamos adelante y sumemos los dígitos en esta columna";
            case 72 -> "Allons - y et additionnons les chiffres de cette colonne";
            case 198 -> "Давайте продолжим и сложим цифры в этом столбике";
            case 191 -> "Vamos adicionar os dígitos nesta coluna";
            case 107 -> "Vai avanti e somma le cifre in questa colonna";
            case 154 -> "Mari tambahkan digit - digit di lajur ini";
            case 98 -> "Mari kita lanjutkan dan tambahkan digit - digit pada kolom ini";
            case 172 -> "Chodźmy dalej i dodaj cyfry w tej kolumnie";
            case 108 -> "次に 、 この 列 の 数 を 足し て いき ましょ う";
            default -> "Let's go ahead and add the digits in this column";

        };
    }

    /**
     * Hint to write a column's result beneath it. Code 172 falls back to English here.
     */
    private String lets_write_the_result_under_the_column(int lang) {
        return switch (lang) {
            case 242 -> "Hãy viết kết quả ở dưới cột này";
            case 163 -> "Schreiben wir das Ergebnis in die Spalte";
            case 62 -> "Escribamos el resultado debajo de la columna";
            case 72 -> "Écrivons le résultat sous la colonne";
            case 198 -> "Запишем результат под столбиком";
            case 191 -> "Escreveremos o resultado por baixo da coluna";
            case 107 -> "Scriviamo il risultato sotto la colonna";
            case 154 -> "Jom tulis hasilnya di bawah lajur";
            case 98 -> "Mari kita tuliskan hasilnya di bawah kolom tersebut";
            case 108 -> "列 の 下 に 結果 を 書こ う";
            default -> "Let's write the result under the column";
        };
    }

    /**
     * Hint to bring the decimal sign down into the result row.
     */
    private String lets_bring_down_the_decimal_sign(int lang) {
        return switch (lang) {
            case 242 -> "Ta hạ dấu thập phân thẳng hàng xuống sau dấu gạch ngang";
            case 163 -> "Lass uns nun das Dezimalzeichen entfernen";
            case 62 -> "Bajemos el punto decimal";
            case 72 -> "Descendons le signe décimal";
            case 198 -> "Снесем десятичный знак";
            case 191 -> "Desceremos os sinais decimais";
            case 107 -> "Abbassiamo il segno decimale";
            case 154 -> "Jom bawa turun tanda perpuluhan";
            case 98 -> "Mari kita turunkan tanda desimalnya";
            case 108 -> "小数点 を 下ろそ う !";
            default -> "Let's bring down the decimal sign";
        };
    }

    /**
     * Hint for writing the quotient in a division. Like every method here, the result depends only
     * on lang. Every arm returns a string literal, so the result is never null.
     */
    private String lets_write_the_quotient_on_the_answer_line(int lang) {
        return switch (lang){
            case 242 -> "Chúng ta ghi thương tìm được vào ô trả lời";
            case 163 -> "Lass uns schreiben den Quotienten auf die Antwortlinie";
            case 62 -> "Escribamos el cociente en la línea de respuesta";
            case 72 -> "Écrivons le quotient sur la ligne de résultat";
            case 198 -> "Запишем частное в строке ответа";
            case 191 -> "Vamos escrever o quociente na linha de resposta";
            case 107 -> "Scriviamo il quoziente sulla linea della risposta";
            case 154 -> "Jom tulis hasil bahagi pada garisan jawapan";
            case 98 -> "Mari kita tulis hasil bagi di baris jawaban";
            case 108 -> "商 を 答え の 線 に 書き ます";
            default -> "Let's write the quotient on the answer line";

        };



    }

}
