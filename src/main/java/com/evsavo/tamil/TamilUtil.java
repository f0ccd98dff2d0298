/*
 * Converts Unicode Tamil to TSCII glyph characters in one left-to-right pass, after first
 * splitting the two-part vowel signs o, oo and au into their halves. At each position the longest
 * known unit wins: the SRI ligature, then KSSA, then a single consonant or grantha letter. Its
 * glyph is emitted, and if the next character is a sign that joins it, that sign is consumed too.
 * Everything else goes through the parallel SINGLES/SINGLE_GLYPHS lookup or is copied unchanged.
 */
package com.evsavo.tamil;

/**
 * Converts Unicode Tamil text to the glyph text that an 8-bit Tamil font draws. Each byte b of the
 * target encoding becomes the char (char) b.
 */
public class TamilUtil {

	/** Encoding 0: TSCII 1.7. */
	private static final int TSCII = 0;

	// The 18 consonants in TSCII's order: 0xB8 on, and with pulli 0xEC on.
	private static final String CONSONANTS = "கஙசஞடணதநபமயரலவழளறன";
	// Each consonant of CONSONANTS joined with \u0bc1 (u) and with \u0bc2 (uu) as one glyph.
	private static final String U_GLYPHS =
			"\u00cc\u0099\u00cd\u009a\u00ce\u00cf\u00d0\u00d1\u00d2\u00d3\u00d4\u00d5\u00d6\u00d7\u00d8\u00d9\u00da\u00db";
	private static final String UU_GLYPHS =
			"\u00dc\u009b\u00dd\u009c\u00de\u00df\u00e0\u00e1\u00e2\u00e3\u00e4\u00e5\u00e6\u00e7\u00e8\u00e9\u00ea\u00eb";
	// Grantha letters: 0x83 on, and with pulli 0x88 on. They have no u or uu glyph.
	private static final String GRANTHA = "ஜஷஸஹ";
	private static final String KSSA = "க்ஷ";
	private static final String SRI = "ஸ்ரீ";

	// Independent vowels, vowel signs, digits and quotes, each with its one glyph.
	private static final String SINGLES = "அஆஇஈஉஊஎஏஐஒஓஔஃ"
			+ "\u0bbe\u0bbf\u0bc0\u0bc1\u0bc2\u0bc6\u0bc7\u0bc8\u0bd7"
			+ "௦௧௨௩௪௫௬௭௮௯௰௱௲\u2018\u2019\u201c\u201d";
	private static final String SINGLE_GLYPHS =
			"\u00ab\u00ac\u00fe\u00ae\u00af\u00b0\u00b1\u00b2\u00b3\u00b4\u00b5\u00b6\u00b7"
			+ "\u00a1\u00a2\u00a3\u00a4\u00a5\u00a6\u00a7\u00a8\u00aa"
			+ "\u0080\u0081\u008d\u008e\u008f\u0090\u0095\u0096\u0097\u0098\u009d\u009e\u009f\u0091\u0092\u0093\u0094";

	private static final char PULLI = '\u0bcd';

	/**
	 * Converts Unicode Tamil text to the given encoding; only TSCII (0) is known, and any other
	 * value gives the text back unchanged. Characters outside the encoding's table stay as they are.
	 */
	public static String convertToTamil(int encoding, String text) {
		// Any encoding other than 0 skips all work, so the caller gets the same String back.
		if (encoding != TSCII) {
			return text;
		}
		// o, oo and au are written as their two halves, which are drawn on either side of the consonant.
		text = text.replace("\u0bca", "\u0bc6\u0bbe").replace("\u0bcb", "\u0bc7\u0bbe").replace("\u0bcc", "\u0bc6\u0bd7");
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			// KSSA starts with க, so it must be matched before CONSONANTS; consonant is then -1,
			// which keeps the u/uu ligatures off it.
			boolean kssa = text.startsWith(KSSA, i);
			int consonant = kssa ? -1 : CONSONANTS.indexOf(c);
			int grantha = GRANTHA.indexOf(c);
			char glyph, pulliGlyph;
			// SRI is tested first because it starts with the grantha ஸ; all four chars become one
			// glyph and no following sign is joined to it.
			if (text.startsWith(SRI, i)) {
				out.append('\u0082');
				i += SRI.length();
				continue;
			} else if (kssa) {
				glyph = '\u0087';
				pulliGlyph = '\u008c';
				i += KSSA.length();
			} else if (consonant >= 0) {
				// The glyph is offset by the letter's index in CONSONANTS, e.g. ம is index 9, so
				// 0xb8+9 = 0xc1, and with pulli 0xec+9 = 0xf5.
				glyph = (char) (0xb8 + consonant);
				pulliGlyph = (char) (0xec + consonant);
				i++;
			} else if (grantha >= 0) {
				glyph = (char) (0x83 + grantha);
				pulliGlyph = (char) (0x88 + grantha);
				i++;
			} else {
				// Lone signs, the second half of a split sign, and digits land here; SINGLES and
				// SINGLE_GLYPHS must stay the same length and order.
				int single = SINGLES.indexOf(c);
				out.append(single >= 0 ? SINGLE_GLYPHS.charAt(single) : c);
				i++;
				continue;
			}
			// The consonant's vowel sign, if any; a sign written apart is left to the next turn.
			char sign = i < text.length() ? text.charAt(i) : 0;
			if (sign == PULLI) {
				out.append(pulliGlyph);
			} else if (consonant >= 0 && sign == '\u0bc1') {
				out.append(U_GLYPHS.charAt(consonant));
			} else if (consonant >= 0 && sign == '\u0bc2') {
				out.append(UU_GLYPHS.charAt(consonant));
			} else if (c == 'ட' && (sign == '\u0bbf' || sign == '\u0bc0')) {
				out.append(sign == '\u0bbf' ? '\u00ca' : '\u00cb');
			} else if (sign == '\u0bc6' || sign == '\u0bc7' || sign == '\u0bc8') {
				// e, ee and ai are drawn before the consonant.
				out.append(SINGLE_GLYPHS.charAt(SINGLES.indexOf(sign))).append(glyph);
			} else {
				out.append(glyph);
				// Skipping i++ leaves the following character, such as ா or ி, to be converted on
				// its own.
				continue;
			}
			i++;
		}
		return out.toString();
	}
}
