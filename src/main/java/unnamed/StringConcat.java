package unnamed;

/** Joins the parts of a message in order. */
public class StringConcat {
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String s : parts) sb.append(s);
        return sb.toString();
    }
}
