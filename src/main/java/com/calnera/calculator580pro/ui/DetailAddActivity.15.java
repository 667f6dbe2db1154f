package com.calnera.calculator580pro.ui;

/**
 * Supplies the text for each step of a worked column sum. Every method picks a phrase by an int
 * code through an if-else chain whose final else returns the English phrase. Any code without a
 * branch, including 0 or a negative value, therefore still gets non-null text. Codes are compared
 * with ==, so a repeated code in one chain would never be reached. Keep each code once per chain.
 */
public class DetailAddActivity extends BaseActivity {

    /**
     * Text for a column where the top digit is smaller than the bottom one, so a borrow is needed.
     * Most phrasings here speak of the next number, while the _2 variant names the digit to the
     * left. For codes 98 and 108 both variants return the same string, so their output alone does
     * not show which variant was used.
     */
    private String to_subtract_the_bigger_number_from_the_smaller_1(int code) {
        if (code == 62) {
            return "Para restar el número más grande del más pequeño , tomaremos prestado uno del siguiente número";
        } else if (code == 154) {
            return "Untuk menolak nombor yang lebih besar dari nombor yang lebih kecil , jom pinjam satu dari nombor di sebelah";
        } else if (code == 98) {
            return "Untuk mengurangi angka yang lebih besar dari yang lebih kecil , mari kita pinjam satu dari angka berikutnya";
        } else if (code == 242) {
            return "Để lấy số nhỏ trừ số lớn , ta sẽ mượn một từ số liền kề nó";
        } else if (code == 198) {
            return "Чтобы вычесть большее число из меньшего займем единицу из следующего числа";
        } else if (code == 108) {
            return "小さい 数 から 大きい 数 を 引く とき 、 隣 の 位 から 1 を 借り ます";
        } else if (code == 72) {
            return "Pour soustraire le plus grand nombre du plus petit , empruntons un au nombre suivant";
        } else if (code == 163) {
            return "Um die größere Zahl von der kleineren zu subtrahieren , leihen wir uns eine von der nächsten Zahl";
        } else if (code == 191) {
            return "Para subtrair o maior número do menor , vamos emprestar um do próximo número";
        } else if (code == 107) {
            return "Per sottrarre il numero più grande dal più piccolo , prendiamo in prestito uno dal numero successivo";
        } else {
            return "To subtract the bigger number from the smaller , let's borrow one from the next number";
        }
    }

    /**
     * Same step as the _1 variant, but the phrasing names the digit to the left as the source of
     * the borrow. Keep the codes of both variants in step, since a code added to only one of them
     * gets English from the other.
     */
    private String to_subtract_the_bigger_number_from_the_smaller_2(int code) {
        if (code == 62) {
            return "Para restar el número más grande del más pequeño , tomaremos prestado uno del siguiente dígito a la izquierda";
        } else if (code == 154) {
            return "Untuk menolak nombor yang lebih besar dari nombor yang lebih kecil , kita akan pinjam satu dari nombor di sebelah kiri";
        } else if (code == 98) {
            return "Untuk mengurangi angka yang lebih besar dari yang lebih kecil , mari kita pinjam satu dari angka berikutnya";
        } else if (code == 242) {
            return "Để lấy số nhỏ trừ số lớn , ta mượn một từ chữ số liền trái của nó";
        } else if (code == 198) {
            return "Чтобы вычесть большее число из меньшего , займем единицу из следующей цифры слева";
        } else if (code == 108) {
            return "小さい 数 から 大きい 数 を 引く とき 、 隣 の 位 から 1 を 借り ます";
        } else if (code == 72) {
            return "Pour soustraire le plus grand nombre du plus petit , empruntons un au chiffre suivant à gauche";
        } else if (code == 163) {
            return "Um die größere Zahl von der kleineren zu subtrahieren , leihen wir uns eine Zahl von der nächsten Stelle links";
        } else if (code == 191) {
            return "Para subtrair o maior número do menor , emprestaremos um ao próximo dígito da esquerda";
        } else if (code == 107) {
            return "Per sottrarre il numero più grande dal più piccolo , prendiamo in prestito una cifra da quella successiva a sinistra";
        } else {
            return "To subtract the bigger number from the smaller , we'll borrow one from the next digit to the left";
        }
    }

    /**
     * Step that follows a borrow: the lending digit is crossed out and lowered by 1. Example: in
     * 52 - 17, 2 < 7, so 1 is borrowed from the 5. The units column becomes 12 - 7 = 5, the 5
     * becomes 4, the tens give 4 - 1 = 3, and the answer is 35.
     */
    private String wait_before_we_move_forward_we_have_to(int code) {
        if (code == 62) {
            return "¡ Espera ! Antes de seguir adelante , tenemos que tachar el dígito usado y restarle 1";
        } else if (code == 154) {
            return "Tunggu ! Sebelum kita teruskan , kita perlu potong digit yang telah digunakan dan kurangkan 1 daripadanya";
        } else if (code == 98) {
            return "Tunggu ! Sebelum kita melangkah maju , kita harus mencoret digit yang digunakan dan menguranginya dengan 1";
        } else if (code == 242) {
            return "Trước khi tiếp tục, chúng ta phải gạch bỏ chữ số đã sử dụng và giảm nó đi 1";
        } else if (code == 198) {
            return "Подождите ! Перед тем как двигаться дальше , мы должны зачеркнуть цифру , от которой мы занимали , и уменьшить ее на 1";
        } else if (code == 108) {
            return "待っ て ! 進む 前 に 使っ た 数字 を 消し て 、 1 だけ 引き ます";
        } else if (code == 72) {
            return "Attendez ! Avant d'avancer , il faut rayer le chiffre utilisé et le diminuer d'1";
        } else if (code == 163) {
            return "Bevor wir weitermachen , müssen wir die verwendete Ziffer durchstreichen und sie um 1 verringern";
        } else if (code == 191) {
            return "Espere ! Antes de avançarmos , teremos de cruzar o dígito usado e diminuí - lo por 1";
        } else if (code == 107) {
            return "Prima di andare avanti , dobbiamo barrare la cifra usata e diminuirla di 1";
        } else {
            return " Wait ! Before we move forward , we have to cross out the used digit and decrease it by 1 ";
        }
    }

    /**
     * States only why plain subtraction fails in this column and leaves the question open. The
     * borrow itself is worded by the methods that mention borrowing.
     */
    private String we_cant_subtract_normally_because_the_second(int code) {
        if (code == 62) {
            return "No podemos restar de manera habitual porque el segundo dígito es mayor que el primero . ¿ Entonces que haremos ?";
        } else if (code == 154) {
            return "Kita tak boleh tolak secara normal kerana digit kedua lebih besar dari yang pertama . Jadi , apa yang kita akan buat ?";
        } else if (code == 98) {
            return "Kita tidak dapat mengurangi secara normal karena digit kedua lebih besar dari digit pertama . Jadi , apa yang akan kita lakukan ?";
        } else if (code == 242) {
            return "Ta không thể trừ theo cách thông thường vì chữ số hai lớn hơn chũ số thứ nhất . Vậy sẽ làm thế nào đây";
        } else if (code == 198) {
            return "Мы не можем просто вычесть , так как вторая цифра больше первой . Итак , что мы будем делать ?";
        } else if (code == 108) {
            return "二つ 目 の 数字 の 方 が 一つ 目 より 大きい ため 、 普通 に は 引き算 が でき ない から 、 どう する ?";
        } else if (code == 72) {
            return "On ne peut pas soustraire normalement car le deuxième chiffre est supérieur au premier . Alors , que faire ?";
        } else if (code == 163) {
            return "Wir können nicht normal subtrahieren , weil die zweite Ziffer größer ist als die erste . Was sollen wir also tun ?";
        } else if (code == 191) {
            return "Não conseguimos subtrair normalmente porque o segundo dígito é maior do que o primeiro . Então , o que faremos ?";
        } else if (code == 107) {
            return "In questa colonna , non possiamo sottrarre in modo normale perché la seconda cifra è maggiore della prima";
        } else {
            return "We can't subtract normally because the second digit is greater than the first . So , what will we do ?";
        }
    }

    /**
     * Shortest wording of the borrow step, naming the digit on the left as the lender.
     */
    private String we_need_to_borrow_1_from_the_digit_on_the(int code) {
        if (code == 62) {
            return "Necesitamos tomar prestado 1 del digito de la izquierda";
        } else if (code == 154) {
            return "Kita perlu pinjam 1 dari digit sebelah kiri";
        } else if (code == 98) {
            return "Kita perlu meminjam 1 dari digit di sebelah kiri";
        } else if (code == 242) {
            return "Ta cần mượn 1 từ chữ số liền trái";
        } else if (code == 198) {
            return "Нам нужно занять 1 от цифры слева";
        } else if (code == 108) {
            return "左 の 位 から 1 を 借り ない と いけ ない です";
        } else if (code == 72) {
            return "Empruntons 1 au chiffre de gauche";
        } else if (code == 163) {
            return "Wir müssen uns 1 von der linken Ziffer ausleihen";
        } else if (code == 191) {
            return "Temos de emprestar 1 do dígito à esquerda";
        } else if (code == 107) {
            return "Dobbiamo prendere in prestito 1 dalla cifra a sinistra";
        } else {
            return " We need to borrow 1 from the digit on the left ";
        }
    }

    /**
     * Text for a column that is subtracted directly, with no borrow. It is worded as a repeat of
     * an earlier plain step ("once again").
     */
    private String well_move_to_the_next_column_and_once(int code) {
        if (code == 62) {
            return "Pasaremos a la siguiente columna y , una vez más , simplemente restaremos los números";
        } else if (code == 154) {
            return "Kita beralih ke lajur seterusnya dan , sekali lagi , tolakkan sahaja nombor - nombornya";
        } else if (code == 98) {
            return "Kita akan pindah ke kolom berikutnya dan , sekali lagi , cukup kurangi angkanya";
        } else if (code == 242) {
            return "Ta chuyển sang cột kế tiếp , một lần nữa , ta đơn giản chỉ việc trừ các số này cho nhau";
        } else if (code == 198) {
            return "Мы перейдем к следующему столбику и еще раз просто вычтем числа";
        } else if (code == 108) {
            return "次 の 列 に 移っ て 、 また 引き算 を し ます";
        } else if (code == 72) {
            return "Passons à la colonne suivante et , encore une fois , soustrayons simplement les nombres";
        } else if (code == 163) {
            return "Wir gehen zur nächsten Spalte über und subtrahieren wieder einfach die Zahlen";
        } else if (code == 191) {
            return "Moveremos para a próxima coluna e , novamente , simplesmente subtrairemos os números";
        } else if (code == 107) {
            return "Passiamo alla colonna successiva e , ancora una volta , sottraiamo direttamente i numeri";
        } else {
            return "We'll move to the next column and , once again , simply subtract the numbers";
        }
    }

    /**
     * Text for writing the quotient on the answer line.
     */
    private String then_well_write_the_quotient_on_the_answer(int code) {
        if (code == 62) {
            return "Ahora escribiremos el cociente en la línea de respuesta";
        } else if (code == 154) {
            return "Kemudian kita tuliskan hasil bahagi pada garisan jawapan";
        } else if (code == 98) {
            return "Kemudian kita akan menulis hasil bagi di baris jawaban";
        } else if (code == 242) {
            return "Sau đó ta viết thương vào ô trả lời";
        } else if (code == 198) {
            return "Затем мы запишем частное в строке ответа";
        } else if (code == 108) {
            return "それ から 、 商 を 答え の 線 に 書き ます";
        } else if (code == 72) {
            return "Puis on écriras le quotient sur la ligne de résultat";
        } else if (code == 163) {
            return "Dann schreiben wir den Quotienten in die Antwortzeile";
        } else if (code == 191) {
            return "Depois vamos escrever o quociente na linha de resposta";
        } else if (code == 107) {
            return "Poi scriveremo il quoziente sulla riga della risposta";
        } else {
            return "Then we'll write the quotient on the answer line";
        }
    }

    /**
     * Text for a column whose digit sum reaches 10 or more. Example: 7 + 5 = 12, so 2 is written
     * under the column and 1 is carried left. Two digits plus a carry give at most 9 + 9 + 1 = 19,
     * which is why a carry of 1 is enough.
     */
    private String take_the_last_digit_of_their_sum_and_write(int code) {
        if (code == 62) {
            return "Tome el último dígito de la suma y escríbalo debajo de la columna Luego lleve el 1 a la siguiente columna a la izquierda";
        } else if (code == 154) {
            return "Ambil digit terakhir hasil tambahnya dan tuliskan di bawah lajur ...kemudian bawa 1 ke lajur sebelah kiri";
        } else if (code == 98) {
            return "Ambil digit terakhir dari jumlah tersebut dan tuliskan di bawah kolom... lalu bawa 1 ke kolom sebelah kiri";
        } else if (code == 242) {
            return "Lấy chữ số cuối cùng trong tổng tính rồi viết dưới cột tính...sau đó đưa 1 qua cột bên cạnh phía bên trái";
        } else if (code == 198) {
            return "Возьмите последнюю цифру их суммы и запишите ее под столбиком... затем перенесите 1 в следующий столбик слева";
        } else if (code == 108) {
            return "和 の 最後 の 桁 を 列 の 下 に 書く...そして 1 を 左 の 列 に もっ て いく";
        } else if (code == 72) {
            return "Prenez le dernier chiffre de la somme et écrivez le sous la colonne...puis porter le 1 à la colonne suivante vers la gauche";
        } else if (code == 163) {
            return "Nimm die letzte Ziffer ihrer Summe und schreibe sie unter die Spalte...dann übertrage die 1 in die nächste Spalte nach links";
        } else if (code == 191) {
            return "Use o último dígito da soma e escreva - o debaixo da coluna... depois leve 1 para a próxima coluna à esquerda";
        } else if (code == 172) {
            return "Ostatnią cyfrę sumy tych liczb zapisz pod kolumną...następnie przenieś 1 do następnego rządu po lewej";
        } else if (code == 107) {
            return "Prendi l'ultima cifra della somma e scrivila sotto colonna... poi riporta 1 nella successiva colonna a sinistra";
        } else {
            return "Take the last digit of their sum and write it under the column...then carry the 1 to the next column to the left";
        }
    }
}
