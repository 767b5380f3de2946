/*
 * Checks UserYaosuRegexCheckUtil's static rules against fixed inputs. It covers name
 * normalization, the real-name, ID-card and phone checks, and what main prints, which is captured
 * by swapping System.out for the duration of the call.
 */
package com.torribex.qm.apiurl23;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The name, ID card and phone rules that the login and info screens check input with. */
public class UserYaosuRegexCheckUtilTest {

    @Test
    public void zhuanhuaNameTurnsFullStopsIntoTheMiddleDot() {
        // Both the ASCII full stop and the ideographic '。' become the middle dot; a name without
        // either passes through unchanged.
        assertEquals("阿卜杜·热合曼", UserYaosuRegexCheckUtil.zhuanhuaName("阿卜杜.热合曼"));
        assertEquals("阿卜杜·热合曼", UserYaosuRegexCheckUtil.zhuanhuaName("阿卜杜。热合曼"));
        assertEquals("张三", UserYaosuRegexCheckUtil.zhuanhuaName("张三"));
    }

    @Test
    public void aRealNameIsHanCharactersWithOneMiddleDotAtMost() {
        assertTrue(UserYaosuRegexCheckUtil.isRealName("张三"));
        assertTrue(UserYaosuRegexCheckUtil.isRealName("阿卜杜·热合曼"));
        assertFalse(UserYaosuRegexCheckUtil.isRealName(""));
        // One Han character is too short, so the minimum is two.
        assertFalse(UserYaosuRegexCheckUtil.isRealName("张"));
        // Boundary pair: twenty Han characters pass and twenty-one fail.
        assertTrue(UserYaosuRegexCheckUtil.isRealName("一二三四五六七八九十一二三四五六七八九十"));
        assertFalse(UserYaosuRegexCheckUtil.isRealName("一二三四五六七八九十一二三四五六七八九十一"));
        assertFalse(UserYaosuRegexCheckUtil.isRealName("阿卜杜··热合曼"));
        // The ASCII dot is rejected, so input must go through zhuanhuaName before this check.
        assertFalse(UserYaosuRegexCheckUtil.isRealName("阿卜杜.热合曼"));
        assertFalse(UserYaosuRegexCheckUtil.isRealName("Zhang San"));
    }

    @Test
    public void anIdCardNeedsItsDateShapeAndItsCheckDigit() {
        // Each false case below changes one thing in a valid number: the last digit, the month,
        // the first digit, or the length.
        assertTrue(UserYaosuRegexCheckUtil.isIdCard("110101199003077731"));
        assertTrue(UserYaosuRegexCheckUtil.isIdCard("11010519491231002X")); // check value 10 is X
        assertTrue(UserYaosuRegexCheckUtil.isIdCard("11010519491231002x")); // written lower case
        assertFalse(UserYaosuRegexCheckUtil.isIdCard("110101199003077732")); // wrong check digit
        assertFalse(UserYaosuRegexCheckUtil.isIdCard("110101199013077731")); // month 13
        assertFalse(UserYaosuRegexCheckUtil.isIdCard("010101199003077731")); // area code starts with 0
        assertFalse(UserYaosuRegexCheckUtil.isIdCard("11010119900307773")); // 17 characters
        assertFalse(UserYaosuRegexCheckUtil.isIdCard(""));
    }

    @Test
    public void aPhoneIsElevenDigitsStartingWithOne() {
        // The false cases sit on either side of eleven digits, 10 and 12, plus a wrong leading
        // digit and the empty string.
        assertTrue(UserYaosuRegexCheckUtil.isRealPhone("13800000000"));
        assertFalse(UserYaosuRegexCheckUtil.isRealPhone("23800000000"));
        assertFalse(UserYaosuRegexCheckUtil.isRealPhone("1380000000"));
        assertFalse(UserYaosuRegexCheckUtil.isRealPhone("138000000001"));
        assertFalse(UserYaosuRegexCheckUtil.isRealPhone(""));
    }

    @Test
    public void mainPrintsItsNameCheck() {
        // The real stream is kept and restored in finally, so a throwing main does not leave later
        // output captured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes println reach the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            UserYaosuRegexCheckUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Ten characters, the dot, seven: a valid name
        assertEquals("true" + System.lineSeparator(), printed.toString());
    }
}
