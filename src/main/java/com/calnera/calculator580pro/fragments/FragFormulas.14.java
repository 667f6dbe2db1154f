package com.calnera.calculator580pro.fragments;
import com.calnera.calculator580pro.model.ItemFormulas;
import com.calnera.calculator580pro.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

public class FragFormulas extends AdsBaseFragment {

    /**
     * Builds the probability and statistics section. Each topic becomes one ItemSonFormulas that
     * pairs a title with the items from the builder method of the same name. The title comes from
     * getTextInFormulas, given a key and an English string. Topics appear in the returned list in
     * exactly the order they are added here, so moving a line moves that topic.
     */
    private List<ItemSonFormulas> getListXacSuat() {
        List<ItemSonFormulas> list = new ArrayList<>();

        // Tập hợp.
        list.add(new ItemSonFormulas(getTextInFormulas("set","Set"), set()));
        // Tập hợp con.
        list.add(new ItemSonFormulas(getTextInFormulas("subset", "Subset"), subset()));
        // Phép giao
        list.add(new ItemSonFormulas(getTextInFormulas("intersection", "Intersection"), intersection()));
        // Phép hợp
        list.add(new ItemSonFormulas(getTextInFormulas("union", "Union"), union()));
        // Phần bù tương đối của a trong b.
        list.add(new ItemSonFormulas(getTextInFormulas("relative_complement_of_a_in_b", "Symmetric difference"), relative_complement_of_a_in_b()));
        // Phần bù tuyệt đối.
        list.add(new ItemSonFormulas(getTextInFormulas("absolute_complement", "Relative complement of a in b"), absolute_complement()));
        // Hiệu đối xứng.
        list.add(new ItemSonFormulas(getTextInFormulas("symmetric_difference", "Absolute complement"), symmetric_difference()));
        // Phép toán trên tập hợp.
        list.add(new ItemSonFormulas(getTextInFormulas("operations_on_sets", "Operations on sets"), operations_on_sets()));
        // Tổ hợp.
        list.add(new ItemSonFormulas(getTextInFormulas("combinations", "Combinations"), combinations()));
        // Hoán vị.
        list.add(new ItemSonFormulas(getTextInFormulas("permutations", "Permutations"), permutations()));
        // Xác suất.
        list.add(new ItemSonFormulas(getTextInFormulas("probability", "Probability"), probability()));
        // Mean - Trung bình.
        list.add(new ItemSonFormulas(getTextInFormulas("mean", "Mean"), mean()));
        // Median - Trung vị.
        list.add(new ItemSonFormulas(getTextInFormulas("median", "Median"), median()));
        // Mode - Giá trị có tần số cao nhất.
        list.add(new ItemSonFormulas(getTextInFormulas("mode", "Mode"), mode()));
        // Example - Ví dụ.
        list.add(new ItemSonFormulas(getTextInFormulas("example", "Example"), example()));
        // Geometric mean - Trung bình nhân.
        list.add(new ItemSonFormulas(getTextInFormulas("geometric_mean", "Geometric mean"), geometric_mean()));
        // Harmonic mean - Trung bình điều hòa.
        list.add(new ItemSonFormulas(getTextInFormulas("harmonic_mean", "Harmonic mean"), harmonic_mean()));
        // Phương sai.
        list.add(new ItemSonFormulas(getTextInFormulas("variance", "Variance"), variance()));
        // Độ lệch chuẩn
        list.add(new ItemSonFormulas(getTextInFormulas("standard_deviation", "Standard deviation"), standard_deviation()));
        // Root mean square
        list.add(new ItemSonFormulas(getTextInFormulas("root_mean_square", "Root mean square"), root_mean_square()));
        // Hàm mật độ xác suất f, F - hàm phân bố xác suất, μ - kỳ vọng
        list.add(new ItemSonFormulas(getTextInFormulas("normal_distribution", "Normal distribution"), normal_distribution()));
        // Exponential distribution
        list.add(new ItemSonFormulas(getTextInFormulas("exponential_distribution", "Exponential distribution"), exponential_distribution()));
        // Poisson distribution
        list.add(new ItemSonFormulas(getTextInFormulas("poisson_distribution", "Poisson distribution"), poisson_distribution()));
        // Uniform distribution
        list.add(new ItemSonFormulas(getTextInFormulas("uniform_distribution", "Uniform distribution"), uniform_distribution()));

        return list;
    }

    private List<ItemFormulas> uniform_distribution() {
        List<ItemFormulas> list = new ArrayList<>();

        // Every builder below returns a new list holding one item. The three-argument ItemFormulas
        // takes a caption, an image file name and a keyword string. Here the caption is empty. The
        // keyword string repeats the topic name in several languages, with Vietnamese written
        // without diacritics. Each builder names a different image file, from 11Slide03 to
        // 11Slide25; 11Slide20 is not referenced in this class.
        list.add(new ItemFormulas("", "11Slide25.png",
            "statistics uniform distribution statistiken die gleichmäßige verteilung estadisticas distribucion uniforme " +
            "statistiques distribution statistika statisztika egyenletes eloszlas 統計 一様分布 " +
            "estatisticas distribuiçao статистика равномерное распределение istatistik tek biçimli dağılım xac suat phan phoi deu"));

        return list;
    }

    private List<ItemFormulas> poisson_distribution() {
        List<ItemFormulas> list = new ArrayList<>();

        // Some keyword strings end in a newline and some begin with spaces. That whitespace is
        // part of the value passed to ItemFormulas.
        list.add(new ItemFormulas("", "11Slide24.png",
            "statistics poisson distribution statistiken poisson-verteilung estadisticas distribucion de statistiques distribution " +
            "statistika statisztika eloszlas 統計 ポアソン分布 estatisticas distribuiçao статистика распределение пуассона istatistik poizon dağılımı xac suat phan phoi poisson\n"));

        return list;
    }

    private List<ItemFormulas> exponential_distribution() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide23.png",
            "statistics exponential distribution statistiken exponential-verteilung estadisticas distribucion exponencial statistiques distribution exponentielle " +
            "statistika statisztika exponencialis eloszlas 統計 指数分布 estatisticas distribuiçao статистика экспоненциальное распределение istatistik üstel dağılım xac suat phan phoi mu\n"));

        return list;
    }

    private List<ItemFormulas> normal_distribution() {
        List<ItemFormulas> list = new ArrayList<>();

        // This is the only topic with a localized caption and an empty keyword string. None of the
        // multilingual words given to the other topics are attached to this item.
        list.add(new ItemFormulas(getTextInFormulas("f_density_function_f_distribution_function_mean", "f: density function, f: distribution function, \u03bc: mean"), "11Slide22.png", ""));

        return list;
    }

    private List<ItemFormulas> root_mean_square() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide21.png",
            " statistics root mean square statistiken quadratisches mittel (qmv, rms) estadisticas media cuadratica statistiques moyenne quadratique " +
            "statistika statisztika negyzetes atlag 統計 二乗平均平方根 estatisticas valor eficaz статистика среднее квадратическое istatistik karekök ortalama xac suat gia tri hieu dung"));

        return list;
    }

    private List<ItemFormulas> standard_deviation() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide19.png",
            "statistics standard deviation statistiken standardabweichung estadisticas desviacion tipica statistiques ecart-type " +
            "statistika statisztika szoras 統計 標準偏差 estatisticas desvio padrao статистика среднеквадратическое отклонение istatistik standart sapma xac suat do lech chuan\n"));

        return list;
    }

    private List<ItemFormulas> variance() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide18.png",
            "statistics variance statistiken varianz estadisticas varianza statistiques statistika statisztika variancia 統計 分散 estatisticas " +
            "статистика дисперсия случайной величины istatistik varyans xac suat phuong sai\n"));

        return list;
    }

    private List<ItemFormulas> harmonic_mean() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide17.png",
            " statistics harmonic mean statistiken harmonisches mittel estadisticas media armonica statistiques moyenne harmonique " +
            "statistika statisztika harmonikus közep 統計 調和平均 estatisticas harmonica статистика среднее гармоническое istatistik ortalama xac suat trung binh dieu hoa\n"));

        return list;
    }

    private List<ItemFormulas> geometric_mean() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide16.png",
            " statistics geometric mean statistiken geometrisches mittel estadisticas media geometrica statistiques moyenne geometrique " +
            "statistika statisztika mertani közep 統計 幾何平均 estatisticas статистика среднее геометрическое istatistik geometrik ortalama xac suat trung binh nhan"));

        return list;
    }

    private List<ItemFormulas> example() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide15.png",
            " statistics example statistiken beispiel estadisticas ejemplo statistiques exemple statistika statisztika pelda 統計 例 estatisticas exemplo " +
                "статистика пример istatistik örnek xac suat vi du\n"));

        return list;
    }

    private List<ItemFormulas> mode() {
        List<ItemFormulas> list = new ArrayList<>();

        // The caption key and the English text describe the mode as the value that occurs most
        // often. The extra "" literal joined into the keyword string adds nothing to it.
        list.add(new ItemFormulas(getTextInFormulas("numerical_value_that_occurs_the_most_number_times" ,
                "Numerical value that occurs the most number of times"), "11Slide14.png",
            "statistics mode numerical value that occurs the most number of times statistiken modus h\u00e4ufigste wert estadisticas moda " +
            "la moda el valor con una mayor frecuencia distribucion datos statistiques valeur numerique qui se produit plus frequemment (valeur iterative) " +
            "statistika statisztika " + "" +
            "modusz leggyakrabban el\u0151fordulo szamertek 統計 最頻値 値が最も頻繁に発生します estatisticas o ocorre com maior frequencia conjunto dados, isto e, mais comum " +
            "статистика мода числовое значение, которое встречается наиболее часто istatistik en çok tekrar eden numerik değer xac suat mode so xuat hien nhieu lan nhat"));

        return list;
    }

    private List<ItemFormulas> median() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide13.png",
            " statistics median statistiken estadisticas mediana statistiques mediane " +
            "statistika statisztika 統計 中線 estatisticas статистика медиана istatistik kenarortay xac suat so trung vi"));

        return list;
    }

    private List<ItemFormulas> mean() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("", "11Slide12.png", "statistics mean statistiken mittelwert estadisticas media statistiques moyenne " +
            "statistika statisztika atlag 統計 平均 estatisticas статистика среднее значение istatistik ortalama xac suat trung binh\n"));

        return list;
    }

    private List<ItemFormulas> probability() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas(getTextInFormulas("if_a_and_b_are_mutually_exclusive_if_a_and_b_are_independent", "(1) if a and b are mutually exclusive, (2) if a and b are independent"),
                "11Slide11.png", "statistics probability (1) if and are mutually exclusive, (2) independent statistiken wahrscheinlichkeit wenn a und b gegenseitig aus, sind unabh\u00e4ngig " +
            "estadisticas probabilidad si son mutuamente excluyentes, independientes statistiques probabilite et sont mutuellement exclusives, independants " +
            "statistika statisztika valoszin\u0171seg ha egymast k\u00f6lcs\u00f6n\u00f6sen kizaro esemenyek, f\u00fcggetlen 統計 確率 \uff081\uff09a\u53ca\u3073b\u304c\u4e92\u3044\u306b\u6392\u4ed6\u7684" +
            "\u3067\u3042\u308b\u5834\u5408\u3001\uff082\uff09a\u53ca\u3073b\u306f\u72ec\u7acb\u3057\u3066\u3044\u308b\u5834\u5408 estatisticas probabilidade se sao exclusivos, independentes " +
                "статистика вероятность если а \u044f\u0432\u043b\u044f\u044e\u0442\u0441\u044f взаимоисключающими, независимы istatistik olasılık karşılıklı birbirini dışta tutan olaylar ise, bağımsız xac suat neu va loai tru lan nhau; doc lap"));

        return list;
    }

    private List<ItemFormulas> permutations() {
        List<ItemFormulas> list = new ArrayList<>();

        // This uses the four-argument ItemFormulas form, which puts a formula string between the
        // image name and the keywords. The formula has the same shape as the one in
        // combinations(): P here and C there, with the same n, m subscript suffix. Keep the two in
        // step when editing either.
        list.add(new ItemFormulas("","11Slide10.png", "<n!\u2a53(n-m)!>_P_n_m",
                "  xac suat hoan vi statistics permutations statistiken permutationen estadisticas permutacion " +
                        "statistiques permutations statistika statisztika permutaciok 統計 置換 " +
                        "estatisticas permutaçoes статистика перестановка istatistik permütasyon"));

        return list;
    }

    private List<ItemFormulas> combinations() {
        List<ItemFormulas> list = new ArrayList<>();

        // The combinations formula differs from the permutations one only by the letter C and the
        // extra m! factor written before (n-m)!.
        list.add(new ItemFormulas("", "11Slide09.png", "<n!\u2a53m!\u00d7(n-m)!>_C_n_m",
            " statistics combinations statistiken kombinationen estadisticas combinatoria statistiques combinaisons " +
            "statistika statisztika kombinaciok 統計 組合せ estatisticas combinaçoes статистика сочетание istatistik kombinasyon" +
            " xac suat to hop"));

        return list;
    }

    private List<ItemFormulas> operations_on_sets() {
        List<ItemFormulas> list = new ArrayList<>();

        // The French part of this keyword string omits the word for "operations" and starts at
        // "sur les ensembles". The English and other languages still carry the topic name.
        list.add(new ItemFormulas("","11Slide08.png", " statistics operations sets statistiken operationen menge estadisticas propiedades conjuntos " +
            "statistiques sur les ensembles " +
            "statistika statisztika halmazm\u0171veletek 統計 集合の演算 estatisticas operaçoes conjuntos статистика операции над множествами istatistik k\u00fcmeler \u00fczerinde i\u0307\u015flemler xac suat cac phep toan tren tap hop\n"));

        return list;
    }

    private List<ItemFormulas> symmetric_difference() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("","11Slide07.png", "statistics symmetric difference statistiken symetrische differenz estadisticas diferencia simetrica " +
            "statistiques difference symetrique statistika statisztika szimmetrikus k\u00fcl\u00f6nbseg 統計 対称差 estatisticas diferença " +
                "статистика симметрическая разность istatistik simetrik farkı xac suat phep hieu doi xung"));

        return list;
    }

    private List<ItemFormulas> absolute_complement () {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("","11Slide06.png", "  statistics absolute complement statistiken komplement estadisticas complemento absoluto " +
            "statistiques absolu statistika statisztika abszolut komplementer 統計 絶対的補数 estatisticas evento contrario статистика " +
                "абсолютное дополнение istatistik tümleyeni xac suat phep bu tuyet doi"));

        return list;
    }

    private List<ItemFormulas> relative_complement_of_a_in_b () {
        List<ItemFormulas> list = new ArrayList<>();

        // The keyword text keeps "of in b" without the letter a. Words in it match as written
        // here, so a lone "a" is not part of the English phrase.
        list.add(new ItemFormulas("","11Slide05.png", " statistics relative complement of in b statistiken differenz (relative komplement von a b) " +
            "estadisticas complemento relativo de statistiques (relatif) dans " +
            "statistika statisztika komplementere b-ben 統計 差集合 estatisticas diferença (interseçao do contrario статистика " +
                "относительное дополнение а у в istatistik farkı / a'nın b'de göreceli tümleyeni xac suat phep hieu"));

        return list;
    }

    private List<ItemFormulas> union () {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("","11Slide04.png", " statistics union statistiken vereinigungsmenge estadisticas statistiques statistika statisztika " +
            "統計 和集合 estatisticas uniao статистика объединение istatistik birleşim xac suat phep hop"));

        return list;
    }

    private List<ItemFormulas> intersection() {
        List<ItemFormulas> list = new ArrayList<>();

        list.add(new ItemFormulas("","11Slide03.png", "statistics intersection statistiken schnittmenge estadisticas interseccion statistiques " +
            "statistika statisztika metszet 統計 交差 estatisticas interseçao статистика пересечение istatistik kesişim xac suat phep giao"));

        return list;
    }

}
