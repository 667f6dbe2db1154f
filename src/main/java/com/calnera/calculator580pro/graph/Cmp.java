package com.calnera.calculator580pro.graph;

/** So sánh: = → đường cong; các toán tử còn lại → miền điểm. */
public enum Cmp { LT, LE, GT, GE, EQ }
