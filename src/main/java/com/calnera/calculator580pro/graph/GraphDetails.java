/*
 * Holds an analysis sheet: a title and an ordered list of sections, each a title and a body text.
 * The list is kept as passed in.
 */
package com.calnera.calculator580pro.graph;

import java.util.List;

/**
 * The analysis sheet of one graph: a title and its sections.
 */
public final class GraphDetails {
    public final String title;
    public final List<Section> sections;

    public GraphDetails(String title, List<Section> sections) {
        this.title = title;
        this.sections = sections;
    }

    public static final class Section {
        public final String title;
        public final String body;

        public Section(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
