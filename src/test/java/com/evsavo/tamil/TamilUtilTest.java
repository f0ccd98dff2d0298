/*
 * Pins TamilUtil's TSCII output through the tscii helper, with one test per rule. The rules are
 * prefix and two-part vowel signs, pulli and ligatures, grantha letters, the single-glyph table,
 * and pass-through of unknown characters and other encodings. Expected strings are escapes of the
 * glyph chars.
 */
package com.evsavo.tamil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TamilUtilTest {

    private static String tscii(String text) {
        return TamilUtil.convertToTamil(0, text);
    }

    @Test
    public void convertsASongTitleToTscii() {
        assertEquals("\u0083\u00a2\u00fd \u0083\u00a2\u00db\u00ec\u00b8\u00a1 \u00ba\u00a2\u00fd\u00c9 \u00b8\u00a2\u00c7\u00a3",
                tscii("ஜின் ஜினுக்கா சின்ன கிளீ"));
    }

    @Test
    public void drawsPrefixSignsBeforeTheConsonantAndSplitsTwoPartSigns() {
        assertEquals("\u00a6\u00c0\u00f1", tscii("பெண்"));
        assertEquals("\u00a7\u00c1 \u00a8\u00c2", tscii("மே யை"));
        // The precomposed o sign and its two halves must give the same output, since the converter
        // splits the former first.
        assertEquals("\u00a6\u00b8\u00a1", tscii("\u0b95\u0bca"));
        assertEquals("\u00a6\u00b8\u00a1", tscii("\u0b95\u0bc6\u0bbe"));
        assertEquals("\u00a7\u00be\u00a1 \u00a6\u00c3\u00aa", tscii("தோ ரௌ"));
        // A grantha letter with oo gives the prefix glyph, the letter, then the ா half.
        assertEquals("\u00a7\u0085\u00a1", tscii("ஸோ"));
    }

    @Test
    public void joinsPulliAndTheLigatures() {
        assertEquals("\u00ec\u00fd\u0088\u008c", tscii("க்ன்ஜ்க்ஷ்"));
        // Starts with க and ends with ன, so the first and last entries of the u/uu tables are
        // covered.
        assertEquals("\u00cc\u00dc\u0099\u009c\u00da\u00eb", tscii("குகூஙுஞூறுனூ"));
        // Only ட takes joined i and ii glyphs; டா and தி stay two glyphs.
        assertEquals("\u00ca\u00cb\u00bc\u00a1\u00be\u00a2", tscii("டிடீடாதி"));
        // SRI is consumed whole before KSSA is matched.
        assertEquals("\u0082\u0087", tscii("ஸ்ரீக்ஷ"));
    }

    @Test
    public void granthaLettersTakeTheSignGlyphs() {
        // Grantha letters and KSSA with u, uu or i give the letter glyph followed by the sign
        // glyph.
        assertEquals("\u0083\u00a4\u0086\u00a5\u0087\u00a4\u0084\u00a2", tscii("ஜுஹூக்ஷுஷி"));
    }

    @Test
    public void convertsVowelsAndDigits() {
        assertEquals("\u00ab\u00ac\u00fe\u00ae\u00af\u00b0\u00b1\u00b2\u00b3\u00b4\u00b5\u00b6\u00b7",
                tscii("அஆஇஈஉஊஎஏஐஒஓஔஃ"));
        assertEquals("\u0080\u0081\u008d\u008e\u008f\u0090\u0095\u0096\u0097\u0098\u009d\u009e\u009f",
                tscii("௦௧௨௩௪௫௬௭௮௯௰௱௲"));
        assertEquals("\u0091\u00b8\u0092", tscii("\u2018க\u2019"));
    }

    @Test
    public void keepsTextOutsideTheTable() {
        // ASCII, é and the zero-width non-joiner pass through while ம is still converted.
        assertEquals("Song 1: caf\u00e9 \u00c1\u200c", tscii("Song 1: caf\u00e9 ம\u200c"));
    }

    @Test
    public void givesOtherEncodingsBackUnchanged() {
        assertEquals("பெண்", TamilUtil.convertToTamil(1, "பெண்"));
    }
}
