package com.calnera.calculator580pro.graph;

public final class ExprParser {
	private final String s;
	private int i, n;

	private ExprParser(String s) { this.s = s; this.n = s.length(); this.i = 0; }
	private char ch() { return (i < n) ? s.charAt(i) : '\0'; }
	private boolean eat(char c) { if (ch() == c) { i++; return true; } return false; }

	// Ký tự nội bộ đánh dấu mũ, căn bậc hai và phân số
	private static final char MU_L = 0x2AB5, MU_R = 0x2AB6;
	private static final char CAN2_L = 0x2AB1, CAN2_R = 0x2AB2;
	private static final char FRAC_L = 0x225A, FRAC_R = 0x225C;
	private static final char CACH_DELIM = '_';
	private static final char LEQ = '\u2264', GEQ = '\u2265';
	private static final char MUL = '\u00D7';
	private static final char DIV = '\u00F7';

	/**
	 * @param src chuỗi nguồn người dùng
	 * @return ParseOutcome: explicit / implicit / inequality
	 * @throws ParseException nếu lỗi cú pháp
	 */
	public static ParseOutcome parseGraph(String src) throws ParseException {
		ExprParser p = new ExprParser(normalizeSource(src));
		p.skipWs();
		Node left = p.parseExpr();
		p.skipWs();
		if (p.matchComparator()) {
			Cmp cmp = p.readComparator();
			p.skipWs();
			Node right = p.parseExpr();
			p.skipWs();
			p.skipTrailing();
			// Reject leftover tokens
			if (p.i < p.n) {
				throw new ParseException("Extra characters after expression", p.i);
			}
			// Build diff for (= → f=0) or ((< ≤ > ≥) → miền điểm)
			if (cmp == Cmp.EQ) {
				// Dạng "y = f(x)": nếu một vế là biến 'y' → explicit
				if (left instanceof VarY) {
					return ParseOutcome.explicitY(compile(right), src);
				}
				if (right instanceof VarY) {
					return ParseOutcome.explicitY(compile(left), src);
				}
			}
			// Mặc định: g(x,y) = left - right ; hoặc g < 0 etc.
			Node g = new Sub(left, right);
			CompiledExpr ge = compile(g);
			if (cmp == Cmp.EQ) return ParseOutcome.implicitEq(ge, src);
			else return ParseOutcome.inequality(ge, cmp, src);
		} else {
			// Không có dấu so sánh → mặc định coi như vế trái “bằng” 0
			p.skipTrailing();
			if (p.i < p.n) throw new ParseException("Extra characters after expression", p.i);
			return ParseOutcome.implicitEq(compile(left), src);
		}
	}
	/**
	 * Loại bỏ các ký tự điều khiển phổ biến ở CUỐI chuỗi:
	 *  - khoảng trắng
	 *  - '|'
	 *  - ';' hoặc '；'
	 *  - zero-width chars (ZWSP/ZWNJ/ZWJ/WJ)
	 */
	private static String normalizeSource(String src) {
		if (src == null) return "";
		String s = src.trim();// Cắt bỏ mọi marker cuối, lặp đến khi ổn định
		while (!s.isEmpty()) {
			char last = s.charAt(s.length() - 1);
			if (Character.isWhitespace(last) || last == '|' || last == ';' || last == '；'
					|| last == '\u200B' || last == '\u200C' || last == '\u200D' || last == '\u2060') {
				s = s.substring(0, s.length() - 1).trim();
				continue;
			}
			break;
		}
		return s;
	}

	private boolean matchComparator() {
		char c = ch();
		if (c == '=' || c == '<' || c == '>' || c == LEQ || c == GEQ) return true;
		// hỗ trợ < = → <= ; > = → >=
		if (c == '<' || c == '>') {
			if (i + 1 < n && s.charAt(i + 1) == '=') return true;
		}
		return false;
	}

	/**
	 * Accepts ≤ and ≥ as single characters or written as "<=" and ">=".
	 */
	private Cmp readComparator() throws ParseException {
		char c = ch();
		if (eat('=')) return Cmp.EQ;
		if (eat(LEQ)) return Cmp.LE;
		if (eat(GEQ)) return Cmp.GE;
		if (eat('<')) {
			if (eat('=')) return Cmp.LE;
			return Cmp.LT;
		}
		if (eat('>')) {
			if (eat('=')) return Cmp.GE;
			return Cmp.GT;
		}
		throw new ParseException("Comparison operator not recognized", i);
	}

	// ===== Grammar =====
	private Node parseExpr() throws ParseException {
		Node v = parseTerm();
		while (true) {
			skipWs();
			if (eat('+')) { Node r = parseTerm(); v = new Add(v, r); }
			else if (eat('-')) { Node r = parseTerm(); v = new Sub(v, r); }
			else break;
		}
		return v;
	}

	/**
	 * Implied multiplication has the same precedence as "*" and "/". "1/2x" is read as (1/2)*x,
	 * and "2(x+1)" as 2*(x+1).
	 */
	private Node parseTerm() throws ParseException {
		Node v = parsePow();
		while (true) {
			skipWs();
			if (eat('*') || eat(MUL)) {
				Node r = parsePow(); v = new Mul(v, r); continue;
			}
			if (eat('/') || eat(DIV)) {
				Node r = parsePow(); v = new Div(v, r); continue;
			}
			if (impliedMulNext()) {
				Node r = parsePow(); v = new Mul(v, r); continue;
			}
			break;
		}
		return v;
	}

	/**
	 * Only an integer exponent between MU_L and MU_R is allowed, with an optional leading minus.
	 * A leading sign is read by parseUnary around the power, so -x⪵2⪶ is -(x²).
	 */
	private Node parsePow() throws ParseException {
		Node v = parseUnary();
		skipWs();
		// MU_L exp MU_R (số mũ nguyên)
		if (eat(MU_L)) {
			boolean neg = eat('-');
			int exp = 0, digits = 0;
			while (Character.isDigit(ch())) { exp = exp * 10 + (ch() - '0'); digits++; i++; }
			if (digits == 0) throw new ParseException("Miss", i);
			if (!eat(MU_R)) throw new ParseException("Miss", i);
			v = new PowInt(v, neg ? -exp : exp);
		}
		return v;
	}

	private Node parseUnary() throws ParseException {
		skipWs();
		if (eat('+')) return parsePow();
		if (eat('-')) return new Neg(parsePow());
		return parseAtom();
	}

	private Node parseAtom() throws ParseException {
		skipWs();
		char c = ch();
		if (c == '(') { i++; Node e = parseExpr(); skipWs(); if (!eat(')')) throw new ParseException("Miss ')'", i); return e; }
		if (c == CAN2_L) return parseSqrt();
		if (c == FRAC_L) return parseFrac();
		if (Character.isDigit(c) || c == '.') return parseNumber();
		// Letters are case-insensitive, so "X" is the same as "x". Every other letter is rejected.
		if (Character.isLetter(c)) {
			char v = Character.toLowerCase(c);
			i++;
			if (v == 'x') return new VarX();
			if (v == 'y') return new VarY();
			throw new ParseException("Only supports x or y variable", i - 1);
		}
		throw new ParseException("Invalid token", i);
	}

	/**
	 * At most one dot is allowed. A lone "." fails in Double.parseDouble and is reported as
	 * "Invalid number".
	 */
	private Node parseNumber() throws ParseException {
		int start = i; boolean dot = false;
		while (i < n) {
			char c = s.charAt(i);
			if (Character.isDigit(c)) { i++; continue; }
			if (c == '.' && !dot) { dot = true; i++; continue; }
			break;
		}
		try {
			double v = Double.parseDouble(s.substring(start, i));
			return new NumNode(v);
		} catch (Exception e) { throw new ParseException("Invalid number", start); }
	}

	private Node parseSqrt() throws ParseException {
		if (!eat(CAN2_L)) throw new ParseException("Miss \u2ab1", i);
		Node a = parseExpr();
		if (!eat(CAN2_R)) throw new ParseException("Miss \u2ab2", i);
		return new SqrtNode(a);
	}

	/**
	 * Scans for a '_' that is not inside a nested fraction, root or parenthesis. If there are
	 * several, the last one is used. Numerator and denominator are then parsed by separate
	 * parsers, so positions in their errors count from the start of that substring.
	 */
	private Node parseFrac() throws ParseException {
		if (!eat(FRAC_L)) throw new ParseException("Miss \u225a",i);
		int start = i;
		// seek splitting '_' at nesting 0
		int depth = 0, splitIdx = -1;
		while (i < n) {
			char ch = s.charAt(i);
			if (ch == FRAC_L || ch == CAN2_L || ch == '(') { depth++; i++; }
			else if (ch == FRAC_R || ch == CAN2_R || ch == ')') {
				if (depth == 0 && ch == FRAC_R) break; // end of this fraction
				depth--; i++;
			} else if (ch == CACH_DELIM && depth == 0) { splitIdx = i; i++; }
			else i++;
		}
		if (i >= n || s.charAt(i) != FRAC_R) throw new ParseException("Miss \u225c", i);
		if (splitIdx < 0) throw new ParseException("Miss", start);
		String numS = s.substring(start, splitIdx);
		String denS = s.substring(splitIdx + 1, i);
		i++; // consume FRAC_R
		Node num = new ExprParser(numS).parseExpr();
		Node den = new ExprParser(denS).parseExpr();
		return new Div(num, den);
	}

	// ===== Utilities =====
	private static CompiledExpr compile(Node root) {
		return new CompiledExpr() { @Override public double eval(double x, double y) throws Exception { return root.eval(x,y); } };
	}
	private static boolean isSoftWs(char c) {
		return Character.isWhitespace(c)
				|| c == '\u200B' || c == '\u200C' || c == '\u200D' || c == '\u2060'; // ZWSP/ZWNJ/ZWJ/WJ
	}

	private void skipWs() {
		while (i < n && isSoftWs(s.charAt(i))) i++;
	}
	/** Sau khi đọc biểu thức, bỏ qua các ký tự đuôi |, ; và ； */
	private void skipTrailing() {
		skipWs();
		while (i < n) {
			char c = s.charAt(i);
			if (c == '|' || c == ';' || c == '；') { // ; hoặc ；
				i++; skipWs(); continue;
			}
			break;
		}
	}

	private boolean isAtomStart(char c) {
		return c=='(' || c==CAN2_L || c==FRAC_L || Character.isLetter(c) || Character.isDigit(c) || c=='.';
	}
	/**
	 * Returns true only when the next character can start an atom. Operators, comparators and
	 * closing markers end the term instead.
	 */
	private boolean impliedMulNext() {
		skipWs();
		char c = ch();
		if (c == '\0') return false;
		// không nhân “ẩn” khi gặp dấu phép, so sánh, ngoặc đóng…
		if (c=='+'||c=='-'|| c=='='||c=='<'||c=='>'||c==LEQ||c==GEQ||
				c==')'||c==CAN2_R||c==FRAC_R) return false;
		return isAtomStart(c);
	}
}
