/*
 * Parse error whose message ends with the position: ("Bad token", 4) gives "Bad token at 4".
 */
package com.calnera.calculator580pro.graph;

public class ParseException extends Exception {
    final int pos;
    ParseException(String m, int p){ super(m+" at "+p); this.pos=p; }
}
