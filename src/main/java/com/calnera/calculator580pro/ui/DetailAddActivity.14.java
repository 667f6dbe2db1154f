package com.calnera.calculator580pro.ui;

/**
 * Localized instructional text for the walkthrough, chosen by a numeric
 * language code (English when the code has no translation), and a small
 * integer power helper.
 */
public class DetailAddActivity extends BaseActivity {
    /**
     * Each text method maps the numeric language code to a fixed literal. Any code not listed
     * falls out of the switch and returns the English sentence after it, so an unknown or
     * unsupported code never yields null.
     */
    private String ok_its_time_to_write_the_result_under(int lang) {
        switch (lang) {
            case 191:  return "OK , é tempo para escrever o resultado por baixo da coluna";
            case 62:    return "Bien , es hora de escribir el resultado debajo de la columna";
            case 98:  return "Oke , saatnya menulis hasilnya di bawah kolom";
            case 163:     return "OK , es ist an der Zeit , das Ergebnis in die Spalte zu schreiben";
            case 72:      return "Ok , il est temps d'écrire le résultat sous la colonne";
            case 107:     return "OK , è il momento di scrivere il risultato sotto la colonna";
            case 198:     return "Хорошо , настало время записать результат под столбиком";
            case 154:    return "OK , tiba masanya untuk tulis hasilnya di bawah lajur";
            case 242:  return "OK , đến lúc ta viết kết quả ra và để dưới cột này";
            case 108:    return "では 、 列 の 下 に 結果 を 書こ う";
        }
        return "OK , it's time to write the result under the column";
    }

    /**
     * Uses the same code set and English fallback as the method above. It is meant for the step
     * after a column subtraction.
     */
    private String now_write_the_result_of_subtraction_under(int lang) {
        switch (lang) {
            case 191:  return "Agora , escreva o resultado da subtração por baixo da coluna";
            case 62:  return "Ahora , escribe el resultado de la resta debajo de la columna .";
            case 98:  return "Sekarang , tulis hasil pengurangannya di bawah kolom";
            case 163:     return "Schreibe nun das Ergebnis der Subtraktion unter die Spalte";
            case 72:      return "Maintenant , écrivez le résultat de la soustraction sous la colonne";
            case 107:     return "Ora , scrivi il risultato della sottrazione sotto la colonna";
            case 198:     return "Теперь запишите результат вычитания под столбиком";
            case 154:    return "Sekarang , tulis hasil tolak di bawah lajur";
            case 242:  return "Giờ thì viết kết quả phép trừ dưới dấu gạch ngang sao cho thẳng hàng với phép tính thực hiện ";
            case 108:    return "では 、 列 の 下 に 引き算 の 結果 を 書き ます";
        }
        return "Now , write the result of subtraction under the column";
    }

    private String remember_to_copy_the_decimal_sign(int lang) {
        switch (lang) {
            case 191:  return "Lembre - se de copiar o sinal decimal";
            case 62:    return "Recuerde copiar el punto decimal";
            // Code 172 appears only in this method. Every other method returns English for it.
            case 172:    return "Pamiętaj , aby spisać przecinek";
            case 98:  return "Ingatlah untuk menyalin tanda desimal";
            case 163:     return "Denke daran , das Dezimalzeichen zu kopieren";
            case 72:      return "N'oubliez pas de copier le signe décimal";
            case 107:     return "Ricordati di riportare il segno decimale";
            case 198:     return "Не забудьте поставить десятичный знак";
            case 154:    return "Ingat , salin tanda perpuluhan";
            case 242:  return "Đừng quên ghi dấu phẩy thập phân";
            case 108:    return "小数点 を 写す の を 忘れ ない こと";
        }
        return "Remember to copy the decimal sign";
    }

    /**
     * The case order differs from the earlier methods, but that has no effect because each code
     * matches exactly one case.
     */
    private String since_there_are_decimals_in_the_initial_numbers(int lang) {
        switch (lang) {
            case 242:  return "Vì có các chữ số thập phân trong các số ban đầu , nên kết quả của ta cũng viết ở dưới dạng thập phân";
            case 191:  return "Dado que existem décimas nos números iniciais , o nosso resultado também deve ser escrito em notação decimal";
            case 62:     return "Dado que hay decimales en los números iniciales , nuestro resultado también debe escribirse en notación decimal";
            case 98:  return "Karena ada desimal di angka awal , hasil kita juga harus ditulis dalam notasi desimal";
            case 163:     return "Da die Ausgangszahlen Dezimalzahlen enthalten , muss unser Ergebnis auch in Dezimalschreibweise angegeben werden";
            case 108:     return "最初 の 数 に 小数点 が ある ので ､ 答え も 小数 を 記述 す る 必要 が ある";
            case 72:      return "Comme il y a des décimales dans les nombres initiaux , le résultat doit également être écrit en notation décimale";
            case 107:     return "Dato che ci sono decimali nei numeri iniziali , anche il risultato deve essere scritto in notazione decimale";
            case 198:     return "Так как в условии есть десятичные дроби , наш результат тоже должен быть записан в виде десятичной дроби";
            case 154:    return "Disebabkan ada perpuluhan di nombor awal , jawapan kita juga mesti ditulis dalam tatatanda perpuluhan";
        }
        return "Since there are decimals in the initial numbers , our result must also be written in decimal notation";
    }

    /**
     * Covers the borrow situation, where the second digit in a column is greater than the first.
     * The English fallback is the text for every unlisted code.
     */
    private String take_a_look_at_the_numbers_in_the_column(int lang) {
        switch (lang) {
            case 242:  return "Hãy xem qua các chữ số trên phép tính này. Ta thấy chữ số thứ hai lớn hơn chữ số thứ nhất. Có vẻ như ta sẽ cần phải làm gì đó để trừ các chữ số này cho nhau !";
            case 191:  return "Repare nos números das colunas . Repare que o segundo dígito é superior ao primeiro . Parece que teremos de fazer algo mais para podermos subtraí - los !";
            case 62:     return "Echa un vistazo a los números de la columna . Observa que el segundo digito es mayor que el primero . ¡ Parece que tendremos que hacer algo más para restarlos !";
            case 98:  return "Perhatikan angka di kolom . Perhatikan bahwa digit kedua lebih besar dari yang pertama . Sepertinya kita perlu melakukan sesuatu yang lain untuk menguranginya !";
            case 163:     return "Betrachte die Zahlen in der Spalte . Die zweite Ziffer ist größer als die erste . Sieht so aus , als müssten wir etwas anderes tun , um sie zu subtrahieren !";
            case 108:     return "列 の 数 を 見 て み ます 。 二 番目 の 数 の 方 が 一 番目 より 大きい こと に 注目 。 だから いつも と 違う 方法 で 引き 算 を し なけれ ば いけ ませ ん";
            case 72:      return "Jetez un œil aux nombres dans la colonne . Notez que le deuxième chiffre est supérieur au premier . On dirait qu'on doit faire autre chose pour les soustraire !";
            case 107:     return "Dai un'occhiata ai numeri nella colonna . Nota che la seconda cifra è maggiore della prima . Sembra che dovremo ricorrere a qualcos'altro per sottrarli !";
            case 198:     return "Посмотрите на числа в столбике . Обратите внимание , что вторая цифра больше первой . Похоже , нам нужно сделать что - то еще , чтобы их вычесть !";
            case 154:    return "Cuba tengok nombor - nombor di lajur . Perhatikan yang digit kedua lebih besar dari yang pertama . Nampaknya kita perlu buat cara lain untuk menolaknya !";
        }
        return "Take a look at the numbers in the column . Notice that the second digit is greater than the first . Looks like we'll need to do something else in order to subtract them!";
    }

    /**
     * Handles fewer codes than the step methods above it. Codes 98, 108 and 154 get the English
     * line here.
     */
    private String start_off_by_writing_the_problem_like_this(int lang) {
        switch (lang) {
            case 242:  return "Bắt đầu bằng cách viết bài toán như thế này ";
            case 191:  return "Primeiramente, Montar a conta";
            case 62:    return "Primero ubica los números";
            case 163:     return "Wie löst man so etwas nun? Erst einmal schreiben wir die Aufgabe ohne Begriffe hin:";
            case 72:      return "La division des grands nombres peut être compliquée à faire de tête, on peut alors la poser, comme on pose l’addition, la soustraction ou la multiplication.";
            case 107:     return "Fare questa divisione in colonna";
            case 198:     return "Уголком это выражение записывается  следующим образом:";
        }
        return "Start off by writing the problem like this";
    }

    /**
     * Every code in this switch returns a string directly, so the final return runs only for codes
     * that are not listed.
     */
    private String remember_what_comes_next_we_write_the_quotient(int lang) {
        switch (lang) {
            case 242:  return "Bạn nhớ bước tiếp theo là làm gì không ? Ta viết kết quả tìm được vào ô trả lời";
            case 191:  return "Lembra - se do que vem a seguir ? Escrevemos o quociente na linha de resposta";
            case 62:     return "¿ Recuerdas qué sigue ? Escribimos el cociente en la línea de respuesta";
            case 98:  return "Ingat apa yang terjadi selanjutnya ? Kami menulis hasil bagi di baris jawaban";
            case 163:     return "Wissen Sie noch , was jetzt kommt ? Wir schreiben den Quotienten in die Antwortzeile";
            case 72:      return "Qu'est - ce qui vient ensuite ? Ecrivons le quotient sur la ligne de résultat";
            case 107:     return "Ricordi cosa succede dopo ? Scriviamo il quoziente sulla linea di risposta";
            case 198:     return "Помните , что дальше ? Мы записываем частное в строке ответа";
            case 108:     return "次 は 何 する か 覚え て い ます か ? 商 を 答え の 線 に 書き ます";
            case 154:    return "Ingat apa langkah selepas ini ? Kita tulis hasil bahaginya pada garisan jawapan";
        }
        return "Remember what comes next ? We write the quotient on the answer line";
    }

    /**
     * Greeting for the start of the walkthrough. Only seven codes are translated; 98, 108, 154 and
     * any unknown code get the English text.
     */
    private String sayHello(int lang) {
        switch (lang) {
            // The embedded newlines split the greeting into three lines wherever the text is shown
            // as-is. Translations keep the same three-part layout.
            case 242:  return "Xin chào! \nMình là vẹt CalneRa, mình sẽ cùng bạn làm phép tính này nhé.\nMình cùng bắt đầu nào";
            case 191:  return "Olá! \nMEu sou papagaio CalneRa, eu vou fazer esta operação com você.\nVamos começar";
            case 62:     return "Hola! \nYo soy cotorra CalneRa, voy a hacer este cálculo contigo.\nEmpecemos";
            case 163:     return "Hallo! \nIch bin ein CalneRa-Papagei, ich mache diese Berechnung mit dir.\nFangen wir an";
            case 72:      return "Salut! \nJe suis perroquet CalneRa, je vais faire ce calcul avec vous.\nAllez, nous allons commencer";
            case 107:     return "Salve!\nSono il pappagallo CalneRa, io faccio con te questo calcolo.\nCominciamo";
            case 198:     return "Привет! \nЯ попугай CalneRa, мы с вами будем выполнять это математическое действие.\nДавайте начнем";
        }
        return "Hi! \nI'm a CalneRa parrot, I'll do this math with you.\nLet's get started";
    }

    /**
     * Closing line for the end of the walkthrough. It covers the same seven codes as sayHello, and
     * all others fall back to English.
     */
    private String sayBye(int lang) {
        switch (lang) {
            case 242:  return "Tuyệt vời quá, chúng ta đã làm xong rồi nè";
            case 191:  return "Excelente, já terminamos.";
            case 62:     return "Excelente, hemos terminado";
            case 163:     return "Das ist großartig, wir sind fertig";
            case 72:      return "Génial, nous avons terminé";
            case 107:     return "Grande, noi l’abbiamo finito";
            case 198:     return "Отлично, мы закончили";
        }
        return "Great job, we're done";
    }

    /**
     * Returns a raised to the b-th power by repeated multiplication, for example powSmall(10, 3) =
     * 1 * 10 * 10 * 10 = 1000. When b is zero or negative the loop never runs, so the result is 1,
     * including for a = 0. Int arithmetic wraps silently on overflow: powSmall(10, 10) exceeds
     * Integer.MAX_VALUE (2147483647) and returns a wrapped value, not 10000000000.
     */
    private int powSmall(int a, int b) {
        int res = 1;
        // Runs b times, so the cost grows linearly with the exponent. This only suits small
        // exponents.
        for (int i = 0; i < b; i++) {
            res *= a;
        }
        return res;

    }
}
