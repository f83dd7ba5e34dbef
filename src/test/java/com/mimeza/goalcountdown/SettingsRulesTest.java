package com.mimeza.goalcountdown;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.mimeza.goalcountdown.utils.LunarUtil;
import com.mimeza.goalcountdown.utils.MD5;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import host.AppTest;
import server.AppServer;

/** The rules of the settings and helpers the jobs rest on: URLs from the app's setting, MD5 signatures, lunar dates. */
public class SettingsRulesTest extends AppTest {

    @Test
    public void urlsComeFromTheSettingAndJoinPaths() throws Exception {
        ConfigManager c = ConfigManager.getInstance();
        assertEquals(AppServer.setting("base_url"), c.getBaseUrl());
        assertEquals(c.getBaseUrl() + "Share/MyPlan/3", c.getFullUrl("/Share/MyPlan/3"));
        assertEquals(c.getBaseUrl() + "Share/MyPlan/3", c.getFullUrl("Share/MyPlan/3"));
        assertEquals(c.getBaseUrl() + "System/Aims/GoalShow/7", c.getGoalShowUrl(7));
    }

    @Test
    public void md5GivesTheHexDigest() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getMessageDigest("abc".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void lunarDatesTurnIntoSolarOnesAndMissingOnesIntoNone() {
        assertArrayEquals(new int[]{2027, 2, 6}, LunarUtil.lunarToSolar(2027, 1, 1, false));
        assertArrayEquals(new int[]{2025, 7, 25}, LunarUtil.lunarToSolar(2025, 6, 1, true));
        assertArrayEquals(new int[0], LunarUtil.lunarToSolar(2026, 6, 1, true));
    }
}
