package com.calnera.calculator580pro.ui;

// Helper methods that return localized text strings for a given language code,
// plus two small helpers for choosing a type value and passing text through.
public class DetailAddActivity extends BaseActivity {

    /**
     * Each text method compares the code with == against a fixed list and returns the first match.
     * An unlisted code falls through to the English string at the end, so these methods never
     * return null.
     */
    private String add_the_partial_products(int languageID) {
        if (languageID == 242) {
            return "Ta cộng các tích riêng với nhau để thu được kết quả";
        } else if (languageID == 191) {
            return "Some os produtos parciais";

        } else if (languageID == 62) {
            return "Sume los productos parciales";

        } else if (languageID == 163) {
            return "Hinzufügen der Teilprodukte";

        } else if (languageID == 72) {
            return "Faites la somme des produits partiels";

        } else if (languageID == 98) {
            return "Tambahkan hasil kali parsialnya";

        } else if (languageID == 107) {
            return "Aggiungi i prodotti parziali";

        } else if (languageID == 198) {
            return "Сложите неполные произведения";

        } else if (languageID == 154) {
            return "Tambahkan hasil darab separa ini";

        } else if (languageID == 108) {
            return "部分 積 を 足す";

        }

        return "Add the partial products";
    }

    /**
     * This method has a branch for code 172, unlike most of the text methods here. In methods
     * without that branch, code 172 gets the English fallback text.
     */
    private String adding_zeros_after_the_last_decimal_place(int languageID) {
        if (languageID == 242) {
            // The padding described here keeps the column positions equal. For example, 2.5 + 1.75
            // is written as 2.50 + 1.75, so both operands have two decimal places and the digits
            // line up.
            return "Việc thêm các số không vào sau chữ số thập phân cuối cùng không làm thay đổi giá trị của một số. Do đó ta có thể thêm các chữ số không vào sao cho cả hai số hạng đều có số chữ số thập phân như nhau, ";
        } else if (languageID == 191) {
            return "Somando zeros após a última décima não altera o valor do número. Logo, vamos preencher um zero para que ambos os números tenham o mesmo número decimal";

        } else if (languageID == 62) {
            return "Sumar cero después del último decimal no cambia el valor del número . Así que completemos con ceros para que ambos números tengan la misma cantidad decimales";

        } else if (languageID == 163) {
            return "Das Hinzufügen von Nullen nach der letzten Dezimalstelle ändert den Wert einer Zahl nicht . Fügen wir also Nullen ein , damit beide Zahlen die gleiche Anzahl von Dezimalstellen haben";

        } else if (languageID == 72) {
            return "L'ajout de zéros après la dernière décimale ne change pas la valeur d'un nombre . Donc , ajoutons des zéro pour que les deux nombres aient le même nombre de décimales .";

        } else if (languageID == 98) {
            return "Menambahkan nol setelah tempat desimal terakhir tidak mengubah nilai angka . Jadi , mari kita isi angka nol sehingga kedua angka memiliki jumlah tempat desimal yang sama";

        } else if (languageID == 107) {
            return "Aggiungere degli zeri dopo il separatore decimale non cambia il valore di un numero. Quindi, poiché entrambi i numeri hanno lo stesso numero di cifre decimali, aggiungiamo degli zeri al numero";

        } else if (languageID == 198) {
            return "Добавление нулей после дробной части не изменяет число . Итак , давайте допишем нули , чтобы оба числа имели дробные части равной длины";

        } else if (languageID == 154) {
            return "Menambah sifar di hujung tempat perpuluhan tidak mengubah nilai nombor . Maka , letakkan sifar - sifar supaya kedua - dua nombor mempunyai bilangan tempat perpuluhan yang sama";

        } else if (languageID == 108) {
            return "最後 の 小数 部分 の 桁 の 後 に ゼロ を 足し て も 数 の 値 は 変わら ない 。 二つ の 数 が 同じ 小数点 以下 の 桁 数 を も つ よう に ゼロ を 足し て おこ う";

        } else if (languageID == 172) {
            return "Dopisanie zera po ostatniej cyfrze rozwinięcia dziesiętnego nie zmienia wartości liczby . Dodajmy więc zera tak aby liczby miały tę samą liczbę miejsc po przecinku";

        }

        // Returned for any code not matched above, so an unknown or unset code still gets readable
        // text rather than null.
        return "Adding zeros after the last decimal place doesn't change a number's value . So , let's fill in zeros so that both numbers have the same number of decimal places";
    }

    private String again_look_at_the_numbers_in_the_column(int languageID) {
        if (languageID == 242) {
            return "Một lần nữa , hãy nhìn vào các số trên cột này. Bạn thấy trừ các số này có dễ dàng không ? Bạn đúng rồi đó , nó rất dễ ! Ta cùng làm nào";
        } else if (languageID == 191) {
            return "Novamente , olhe para os números na coluna . Fácil subtraí - los ? Está certo , é ! Vamos fazê - lo";

        } else if (languageID == 62) {
            return "Nuevamente , mira los números en la columna . ¿ Es fácil restarlos ? ¡ Tienes razón , lo es ! Vamos a hacerlo";

        } else if (languageID == 163) {
            return "Schauen Sie sich noch einmal die Zahlen in der Spalte an . Ist es einfach , sie zu subtrahieren ? Du hast Recht , das ist es ! Wir machen es so";

        } else if (languageID == 72) {
            return "Encore une fois , regardez les nombres dans la colonne . Est - il facile de les soustraire ? Oui c'est possible ! Faisons le";

        } else if (languageID == 98) {
            return "Sekali lagi , lihat angka - angka di kolom . Apakah mudah untuk menguranginya ? Anda benar ! Ayo lakukan";

        } else if (languageID == 107) {
            return "Anche in questo caso , guarda i numeri nella colonna . È facile sottrarli ? Hai ragione , lo è ! Eseguiamo la sottrazione";

        } else if (languageID == 198) {
            return "Снова посмотрите на числа в столбике . Их легко вычесть ? Правильно , это так ! Давай сделаем это";

        } else if (languageID == 154) {
            return "Lagi sekali , lihat nombor - nombor di lajur ini . Ia mudah untuk ditolak , bukan ? Betul , memang mudah ! Jom lakukannya";

        } else if (languageID == 108) {
            return "もう一度 、 列 の 数字 を 見 て ください 。 単純 に 引き算 でき ます か ? そうね 、 できる から 引き算 を しよ う !";

        }

        return "Again , look at the numbers in the column . Is it easy to subtract them ? You're right , it is ! Let's do it";
    }

    private String and_now_we_subtract_the_numbers_(int languageID) {
        if (languageID == 242) {
            return "Và bây giờ thì trừ các số này cho nhau";
        } else if (languageID == 191) {
            return "E agora subtraímos os números";

        } else if (languageID == 62) {
            return "Y ahora restamos los números";

        } else if (languageID == 163) {
            return "Und nun subtrahieren wir die Zahlen";

        } else if (languageID == 72) {
            return "Et maintenant soustrayons les nombres";

        } else if (languageID == 98) {
            return "Dan sekarang mari kita kurangkan angka - angka tersebut";

        } else if (languageID == 107) {
            return "Adesso sottraiamo i numeri";

        } else if (languageID == 198) {
            return "А теперь мы вычитаем эти числа";

        } else if (languageID == 154) {
            return "Dan sekarang kita tolakkan nombor - nombor ini";

        } else if (languageID == 108) {
            return "そして 、 数 を 引き ます";

        }

        return "And now we subtract the numbers ";
    }

    /**
     * Code 172 has no branch here and receives this method's English text.
     */
    private String continue_by_bringing_the_next_digit_down(int languageID) {
        if (languageID == 242) {
            return "Ta tiếp tục hạ chữ số tiếp theo xuống";
        } else if (languageID == 191) {
            return "Continue descendo o próximo dígito";

        } else if (languageID == 62) {
            return "Continúe bajando el siguiente digito";

        } else if (languageID == 163) {
            return "Fahre fort , indem die nächste Ziffer nach unten gebracht wird";

        } else if (languageID == 72) {
            return "Continuez en amenant le chiffre suivant vers le bas";

        } else if (languageID == 98) {
            return "Lanjutkan dengan menurunkan digit berikutnya";

        } else if (languageID == 107) {
            return "Continua abbassando la cifra successiva";

        } else if (languageID == 198) {
            return "Продолжаем , сносим следующую цифру";

        } else if (languageID == 154) {
            return "Teruskan dengan bawa turun digit seterusnya";

        } else if (languageID == 108) {
            return "続け て 次 の 数 を 下ろす";

        }

        return "Continue by bringing the next digit down";
    }

    /**
     * Plain lookup; any code without a branch, including 172, receives the English fallback.
     */
    private String copy_the_result(int languageID) {
        if (languageID == 242) {
            return "Chép lại kết quả vừa tính";
        } else if (languageID == 191) {
            return "Copie o resultado";

        } else if (languageID == 62) {
            return "Copie el resultado";

        } else if (languageID == 163) {
            return "Kopiere das Ergebnis";

        } else if (languageID == 72) {
            return "Copiez le résultat";

        } else if (languageID == 98) {
            return "Salinlah hasilnya";

        } else if (languageID == 107) {
            return "Copia il risultato";

        } else if (languageID == 198) {
            return "Перепишите результат";

        } else if (languageID == 154) {
            return "Salin hasilnya";

        } else if (languageID == 108) {
            return "結果 を 写す";

        }

        return "Copy the result";
    }

    /**
     * The rule in this text works like this: for 1.2 × 0.35 the factors have 1 + 2 = 3 decimal
     * places combined, so the digit product 420 becomes 0.420.
     */
    private String count_up_the_decimal_places_in_both_factors(int languageID) {
        if (languageID == 242) {
            return "Đếm các chữ số thập phân trong cả hai thừa số gộp lại , rồi di chuyển dấu thập phân sang trái đúng bằng các chữ số đó";
        } else if (languageID == 191) {
            return "Conte as casas decimais em ambos os fatores combinados , depois mova o sinal decimal para a esquerda esse mesmo número de vezes";

        } else if (languageID == 62) {
            return "Cuente los lugares decimales en ambos factores combinados , luego mueva el punto decimal hacia la izquierda esa cantidad de veces";

        } else if (languageID == 163) {
            return "Zähle die Dezimalstellen in beiden Faktoren zusammen und verschiebe das Dezimalzeichen nach links";

        } else if (languageID == 72) {
            return "Comptez les décimales des deux facteurs combinés , puis déplacez le signe décimal vers la gauche autant de fois que nécessaire";

        } else if (languageID == 98) {
            return "Hitung tempat desimal di kedua faktor digabungkan , lalu pindahkan tanda desimal ke kiri sebanyak itu";

        } else if (languageID == 107) {
            return "Conta le cifre decimali in entrambi i fattori combinati , poi sposta il segno decimale a sinistra per il numero di volte corrispondente";

        } else if (languageID == 198) {
            return "Посчитайте количество цифр в дробной части в обоих множителях вместе , а затем переместите десятичный знак влево на это количество цифр";

        } else if (languageID == 154) {
            return "Kira tempat perpuluhan dengan gabungan kedua - dua faktor , kemudian gerakkan tanda perpuluhan ke kiri sebanyak kiraan tadi";

        } else if (languageID == 108) {
            return "掛ける 数 の 小数点 以下 の 桁 を 足し 合わせ て 、 その 分 だけ 左 に 小数点 を ずらす";

        }

        // Fallback for every code without its own branch. It covers the multiplication step that
        // follows the partial-product sum.
        return "Count up the decimal places in both factors combined , then move the decimal sign to the left that many times";
    }

    private String fixEnterNote(String enterNote, int languageID) {
        return enterNote;
    }

    /**
     * Maps a language code to a type value by exact match. 242, 191 and 198 give 1; 163 and 107
     * give 2; every other code, including zero and negative values, gives 0. For example, 107
     * returns 2 and 62 returns 0. This list of codes is separate from the ones the text methods
     * check, so adding a language to one does not change the other.
     */
    private int getDefaultType(int languageID){
        if(languageID == 242 || languageID == 191 || languageID == 198){
            return 1;
        }

        // Reached only when the first check failed, so a code listed in both groups would get 1.
        // The groups must stay disjoint for a code to get 2.
        if (languageID == 163 || languageID == 107) {
            return 2;
        }

        return 0;
    }

    /**
     * This method also answers code 172, like the zero-padding text. For that code, these two
     * steps show in that language while the other steps fall back to English.
     */
    private String heres_how_we_do_long_addition_line_up(int languageID) {
        if (languageID == 242) {
            return "Đây là cách chúng ta thực hiện phép cộng nhiều chữ số: xếp các số theo cột từ phải sang trái rồi thực hiện phép cộng trên từng cột";
        } else if (languageID == 191) {
            return "Eis como fazemos a soma : alinhe os números à direita e comece a trabalhar nas colunas";

        } else if (languageID == 62) {
            return "Así es como hacemos la suma larga : alinee los números del lado derecho y prepárese para trabajar en las columnas";

        } else if (languageID == 163) {
            return "So machen wir die lange Addition : Stelle die Zahlen auf der rechten Seite auf und gehe die Spalten durch";

        } else if (languageID == 72) {
            return "Voici comment faire une longue addition : alignez les nombres sur le côté droit et préparez - vous à passer d'une colonne à l'autre";

        } else if (languageID == 98) {
            return "Inilah cara yang kami melakukan untuk penambahan panjang : jajarkan angka ke sisi kanan dan bersiaplah untuk mengerjakannya dengan cara kami melalui kolom";

        } else if (languageID == 107) {
            return "Ecco come facciamo l'addizione in colonna : metti in fila i numeri a destra e preparati a proseguire con le colonne";

        } else if (languageID == 198) {
            return "Вот как мы выполняем сложение в столбик : выстраиваем числа справа и готовимся работать с каждым столбиком";

        } else if (languageID == 154) {
            return "Begini cara kita lakukan penambahan panjang : luruskan nombor - nombor di sebelah kanan dan bersedia untuk mengira lajur - lajur";

        } else if (languageID == 108) {
            return "桁 の 多い 足し算 は 、 右側 に 数字 を そろえ 、 列 を 順に 足し て いき ます";

        } else if (languageID == 172) {
            return "Tak wykonujemy dodawanie pisemne : zapisz liczby równając do prawej strony i przygotuj się do pracy w poszczególnych kolumnach";

        }

        return "Here's how we do long addition : line up the numbers to the right side and get ready to work our way through the columns";
    }

}
