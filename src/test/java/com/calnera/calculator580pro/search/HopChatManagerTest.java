package com.calnera.calculator580pro.search;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HopChatManagerTest {

    @Test
    public void findsMolarMassByLowerCaseKeywordOnly() {
        HopChatManager manager = new HopChatManager();
        assertTrue(manager.find("h2so4").getText().endsWith("M = 98 g/mol"));
        // find does not normalise: the caller lower-cases and strips brackets first
        assertNull(manager.find("H2SO4"));
    }
}
