/*
 * Supplies fixed lookup tables and nothing else: there are no methods, and an index constant is
 * tied to its array only by the shared IDS_n prefix, so callers read an entry as
 * IDS_n[IDS_n_INDEX_k]. In each constant shown, the number after INDEX_ equals its value, and each
 * one is below its array's length; for example, IDS_133_INDEX_73 = 73 is the last slot of the
 * 74-entry IDS_133. Constants for different arrays are interleaved, and some slots have no
 * constant at all. The int constants are compile-time constants that Java copies into the classes
 * that use them, so changing one means recompiling those classes.
 */
package app.resources;

/**
 * Attribute id arrays for styled views. Each IDS_n_INDEX_k constant is the
 * position of one attribute inside the array IDS_n.
 */
public final class StyleableIds {
	
	/**
	 * IDS_30[20] holds 2130968826; IDS_30 has 42 entries, so its valid positions run from 0 to 41.
	 */
	public static final int IDS_30_INDEX_20 = 20;
	/**
	 * IDS_50[4] is 2130969065, but that same value sits at IDS_75[9], so a position constant fits
	 * only the array it is named for.
	 */
	public static final int IDS_50_INDEX_4 = 4;
	public static final int IDS_75_INDEX_5 = 5;
	public static final int IDS_133_INDEX_35 = 35;
	/**
	 * IDS_24[0] is 16843039. Inserting an entry at the front of IDS_24 would shift every entry
	 * right by one, so each IDS_24_INDEX_k would then have to grow by one to keep reaching the
	 * same id.
	 */
	public static final int IDS_24_INDEX_0 = 0;
	public static final int IDS_30_INDEX_21 = 21;
	public static final int IDS_50_INDEX_5 = 5;
	public static final int IDS_75_INDEX_6 = 6;
	/**
	 * IDS_80[0] is 16843015, the first of its 11 entries.
	 */
	public static final int IDS_80_INDEX_0 = 0;
	public static final int IDS_131_INDEX_0 = 0;
	public static final int IDS_133_INDEX_36 = 36;
	public static final int IDS_24_INDEX_1 = 1;
	public static final int IDS_30_INDEX_22 = 22;
	public static final int IDS_50_INDEX_6 = 6;
	public static final int IDS_75_INDEX_7 = 7;
	public static final int IDS_80_INDEX_1 = 1;
	/**
	 * IDS_108 has a single entry, so 0 is its only valid position; its value 2130969433 also
	 * appears at IDS_34[1].
	 */
	public static final int IDS_108_INDEX_0 = 0;
	public static final int IDS_131_INDEX_1 = 1;
	public static final int IDS_133_INDEX_37 = 37;
	public static final int IDS_24_INDEX_2 = 2;
	public static final int IDS_30_INDEX_23 = 23;
	public static final int IDS_50_INDEX_7 = 7;
	public static final int IDS_75_INDEX_8 = 8;
	public static final int IDS_80_INDEX_2 = 2;
	public static final int IDS_131_INDEX_2 = 2;
	public static final int IDS_133_INDEX_38 = 38;
	public static final int IDS_24_INDEX_3 = 3;
	public static final int IDS_30_INDEX_24 = 24;
	public static final int IDS_50_INDEX_8 = 8;
	public static final int IDS_75_INDEX_9 = 9;
	public static final int IDS_80_INDEX_3 = 3;
	public static final int IDS_131_INDEX_3 = 3;
	public static final int IDS_133_INDEX_39 = 39;
	public static final int IDS_24_INDEX_4 = 4;
	public static final int IDS_30_INDEX_25 = 25;
	public static final int IDS_50_INDEX_9 = 9;
	public static final int IDS_75_INDEX_10 = 10;
	/**
	 * After position 4, the IDS_80 constants resume at 6; slot 5, which holds 2130968777, has no
	 * constant.
	 */
	public static final int IDS_80_INDEX_4 = 4;
	public static final int IDS_131_INDEX_4 = 4;
	public static final int IDS_133_INDEX_40 = 40;
	public static final int IDS_24_INDEX_5 = 5;
	public static final int IDS_30_INDEX_26 = 26;
	public static final int IDS_50_INDEX_10 = 10;
	public static final int IDS_75_INDEX_11 = 11;
	/**
	 * IDS_80[6] is 2130968799.
	 */
	public static final int IDS_80_INDEX_6 = 6;
	/**
	 * IDS_111 has 12 entries, but only its first, 16842948, is named by a constant in this class.
	 */
	public static final int IDS_111_INDEX_0 = 0;
	public static final int IDS_131_INDEX_5 = 5;
	public static final int IDS_133_INDEX_41 = 41;
	public static final int IDS_24_INDEX_6 = 6;
	public static final int IDS_30_INDEX_27 = 27;
	public static final int IDS_50_INDEX_11 = 11;
	public static final int IDS_75_INDEX_12 = 12;
	public static final int IDS_80_INDEX_7 = 7;
	public static final int IDS_131_INDEX_6 = 6;
	public static final int IDS_133_INDEX_42 = 42;
	public static final int IDS_24_INDEX_7 = 7;
	public static final int IDS_30_INDEX_28 = 28;
	/**
	 * IDS_50[12] is 2130969671. Slots 13 and 14, which hold 2130969703 and 2130969711, have no
	 * constant, so the next IDS_50 constant is INDEX_15.
	 */
	public static final int IDS_50_INDEX_12 = 12;
	public static final int IDS_75_INDEX_13 = 13;
	public static final int IDS_80_INDEX_8 = 8;
	public static final int IDS_131_INDEX_7 = 7;
	public static final int IDS_133_INDEX_43 = 43;
	public static final int IDS_24_INDEX_8 = 8;
	public static final int IDS_30_INDEX_29 = 29;
	/**
	 * IDS_50[15] is 2130969741.
	 */
	public static final int IDS_50_INDEX_15 = 15;
	public static final int IDS_75_INDEX_14 = 14;
	public static final int IDS_80_INDEX_9 = 9;
	/**
	 * IDS_113 is one entry long, 2130968734, so only position 0 is valid.
	 */
	public static final int IDS_113_INDEX_0 = 0;
	public static final int IDS_131_INDEX_8 = 8;
	public static final int IDS_133_INDEX_44 = 44;
	public static final int IDS_24_INDEX_9 = 9;
	public static final int IDS_30_INDEX_30 = 30;
	/**
	 * Position 16 is the last of the 17 IDS_50 slots and holds 2130969998.
	 */
	public static final int IDS_50_INDEX_16 = 16;
	public static final int IDS_75_INDEX_15 = 15;
	public static final int IDS_80_INDEX_10 = 10;
	public static final int IDS_131_INDEX_9 = 9;
	public static final int IDS_133_INDEX_45 = 45;
	public static final int IDS_24_INDEX_10 = 10;
	public static final int IDS_30_INDEX_31 = 31;
	/**
	 * IDS_75[16] is 2130969671; the IDS_75 constants skip 17 and 18 and continue at 19.
	 */
	public static final int IDS_75_INDEX_16 = 16;
	/**
	 * IDS_131[10] is 16843692; positions 11, 13 and 15 of the 16-entry IDS_131 have no constant.
	 */
	public static final int IDS_131_INDEX_10 = 10;
	public static final int IDS_133_INDEX_46 = 46;
	public static final int IDS_24_INDEX_11 = 11;
	public static final int IDS_30_INDEX_32 = 32;
	/**
	 * IDS_51 is one entry long, and its value 2130968727 equals IDS_49[0], although the two are
	 * separate arrays.
	 */
	public static final int IDS_51_INDEX_0 = 0;
	public static final int IDS_75_INDEX_19 = 19;
	public static final int IDS_131_INDEX_12 = 12;
	public static final int IDS_133_INDEX_47 = 47;
	public static final int IDS_24_INDEX_12 = 12;
	public static final int IDS_30_INDEX_33 = 33;
	public static final int IDS_75_INDEX_20 = 20;
	/**
	 * IDS_116 has 10 entries, with constants for all ten positions from 0 through 9.
	 */
	public static final int IDS_116_INDEX_0 = 0;
	public static final int IDS_131_INDEX_14 = 14;
	public static final int IDS_133_INDEX_48 = 48;
	public static final int IDS_24_INDEX_13 = 13;
	public static final int IDS_30_INDEX_34 = 34;
	/**
	 * Position 21 is the last of the 22 IDS_75 slots and holds 2130969960.
	 */
	public static final int IDS_75_INDEX_21 = 21;
	/**
	 * IDS_83 holds 2130968777 and then 2130970000; IDS_80 holds the same two values at positions 5
	 * and 10.
	 */
	public static final int IDS_83_INDEX_0 = 0;
	public static final int IDS_116_INDEX_1 = 1;
	public static final int IDS_133_INDEX_49 = 49;
	public static final int IDS_24_INDEX_14 = 14;
	public static final int IDS_30_INDEX_35 = 35;
	public static final int IDS_83_INDEX_1 = 1;
	public static final int IDS_116_INDEX_2 = 2;
	/**
	 * IDS_132 has the single entry 2130969901, so 0 is its only valid position.
	 */
	public static final int IDS_132_INDEX_0 = 0;
	public static final int IDS_133_INDEX_50 = 50;
	public static final int IDS_24_INDEX_15 = 15;
	public static final int IDS_30_INDEX_36 = 36;
	/**
	 * IDS_76[0] is 16842766, the first of four entries, each of which is named by a constant.
	 */
	public static final int IDS_76_INDEX_0 = 0;
	public static final int IDS_116_INDEX_3 = 3;
	public static final int IDS_133_INDEX_51 = 51;
	public static final int IDS_24_INDEX_16 = 16;
	/**
	 * IDS_30[37] is 2130969703. Position 38, which holds 2130969711, has no constant, so the next
	 * IDS_30 constant is INDEX_39.
	 */
	public static final int IDS_30_INDEX_37 = 37;
	/**
	 * IDS_55 has three entries, and its constants cover positions 0 to 2; IDS_55[0] is 16843017.
	 */
	public static final int IDS_55_INDEX_0 = 0;
	public static final int IDS_76_INDEX_1 = 1;
	/**
	 * IDS_84 holds only 2130969703 and 2130969711. The same pair stands side by side at
	 * IDS_24[21..22], IDS_30[37..38], IDS_50[13..14], IDS_75[17..18], IDS_79[9..10] and
	 * IDS_133[62..63].
	 */
	public static final int IDS_84_INDEX_0 = 0;
	public static final int IDS_116_INDEX_4 = 4;
	/**
	 * IDS_133[0] is 16842766. The IDS_133 constants are declared out of order, so INDEX_0 comes
	 * right before INDEX_52, and no ordering can be assumed when searching for one.
	 */
	public static final int IDS_133_INDEX_0 = 0;
	public static final int IDS_133_INDEX_52 = 52;
	public static final int IDS_24_INDEX_17 = 17;
	/**
	 * IDS_30[39] is 2130969741.
	 */
	public static final int IDS_30_INDEX_39 = 39;
	public static final int IDS_55_INDEX_1 = 1;
	public static final int IDS_76_INDEX_2 = 2;
	public static final int IDS_84_INDEX_1 = 1;
	public static final int IDS_116_INDEX_5 = 5;
	public static final int IDS_133_INDEX_1 = 1;
	public static final int IDS_133_INDEX_53 = 53;
	public static final int IDS_24_INDEX_18 = 18;
	public static final int IDS_30_INDEX_40 = 40;
	public static final int IDS_55_INDEX_2 = 2;
	public static final int IDS_76_INDEX_3 = 3;
	public static final int IDS_116_INDEX_6 = 6;
	public static final int IDS_133_INDEX_2 = 2;
	public static final int IDS_133_INDEX_54 = 54;
	public static final int IDS_24_INDEX_19 = 19;
	/**
	 * Position 41 is the last IDS_30 slot and holds 2130969911.
	 */
	public static final int IDS_30_INDEX_41 = 41;
	public static final int IDS_116_INDEX_7 = 7;
	public static final int IDS_133_INDEX_3 = 3;
	public static final int IDS_133_INDEX_55 = 55;
	public static final int IDS_24_INDEX_20 = 20;
	/**
	 * IDS_77 has no INDEX_0 constant: position 0 holds 16843277, and IDS_77[1] is 2130968702.
	 */
	public static final int IDS_77_INDEX_1 = 1;
	/**
	 * IDS_86 and IDS_87 share their last two entries, 16844159 and 2130969358. So IDS_86_INDEX_1
	 * and IDS_87_INDEX_1 select equal values, while their position 0 entries differ.
	 */
	public static final int IDS_86_INDEX_0 = 0;
	public static final int IDS_116_INDEX_8 = 8;
	public static final int IDS_133_INDEX_4 = 4;
	public static final int IDS_133_INDEX_56 = 56;
	public static final int IDS_24_INDEX_21 = 21;
	public static final int IDS_77_INDEX_2 = 2;
	public static final int IDS_86_INDEX_1 = 1;
	public static final int IDS_116_INDEX_9 = 9;
	public static final int IDS_133_INDEX_5 = 5;
	public static final int IDS_133_INDEX_57 = 57;
	/**
	 * IDS_24 has 24 entries, so 23 is its last slot and holds 2130969735; slot 22 has no constant.
	 */
	public static final int IDS_24_INDEX_23 = 23;
	public static final int IDS_77_INDEX_3 = 3;
	public static final int IDS_86_INDEX_2 = 2;
	public static final int IDS_133_INDEX_6 = 6;
	public static final int IDS_133_INDEX_58 = 58;
	/**
	 * IDS_33 holds 2130968855 and 2130968858, and both of its positions are named.
	 */
	public static final int IDS_33_INDEX_0 = 0;
	public static final int IDS_77_INDEX_4 = 4;
	public static final int IDS_133_INDEX_7 = 7;
	public static final int IDS_133_INDEX_59 = 59;
	public static final int IDS_33_INDEX_1 = 1;
	/**
	 * IDS_77[5] is 2130969020. The next IDS_77 constant is INDEX_7, which leaves slot 6
	 * (2130969543) without one.
	 */
	public static final int IDS_77_INDEX_5 = 5;
	public static final int IDS_87_INDEX_0 = 0;
	/**
	 * The IDS_118 constants start at 2, so positions 0, 1 and 7 of its eight entries have none;
	 * IDS_118[2] is 16843840.
	 */
	public static final int IDS_118_INDEX_2 = 2;
	public static final int IDS_133_INDEX_8 = 8;
	public static final int IDS_133_INDEX_60 = 60;
	public static final int IDS_77_INDEX_7 = 7;
	public static final int IDS_87_INDEX_1 = 1;
	public static final int IDS_118_INDEX_3 = 3;
	public static final int IDS_133_INDEX_9 = 9;
	public static final int IDS_133_INDEX_61 = 61;
	/**
	 * IDS_27 has 13 entries, but only position 3, which holds 2130968780, is named.
	 */
	public static final int IDS_27_INDEX_3 = 3;
	/**
	 * IDS_34 has three entries, all named: IDS_34[0] is 2130968856 and IDS_34[2] is 2130969701.
	 */
	public static final int IDS_34_INDEX_0 = 0;
	public static final int IDS_77_INDEX_8 = 8;
	public static final int IDS_87_INDEX_2 = 2;
	public static final int IDS_118_INDEX_4 = 4;
	public static final int IDS_133_INDEX_10 = 10;
	/**
	 * The IDS_133 constants jump from 61 to 64, because slots 62 and 63 hold the
	 * 2130969703/2130969711 pair. IDS_133[64] is 2130969773.
	 */
	public static final int IDS_133_INDEX_64 = 64;
	public static final int IDS_34_INDEX_1 = 1;
	public static final int IDS_77_INDEX_9 = 9;
	public static final int IDS_118_INDEX_5 = 5;
	public static final int IDS_133_INDEX_11 = 11;
	public static final int IDS_133_INDEX_65 = 65;
	/**
	 * IDS_28 holds 11 consecutive values, from 2130968787 to 2130968797; only its first slot has a
	 * constant.
	 */
	public static final int IDS_28_INDEX_0 = 0;
	public static final int IDS_34_INDEX_2 = 2;
	public static final int IDS_77_INDEX_10 = 10;
	public static final int IDS_118_INDEX_6 = 6;
	public static final int IDS_133_INDEX_12 = 12;
	public static final int IDS_133_INDEX_66 = 66;
	/**
	 * IDS_89 has five entries, all named; IDS_89[0] is 2130969377 and IDS_89[4] is 2130969946.
	 */
	public static final int IDS_89_INDEX_0 = 0;
	public static final int IDS_133_INDEX_13 = 13;
	public static final int IDS_133_INDEX_67 = 67;
	/**
	 * IDS_78 has ten entries, and its constants cover positions 0 through 9; IDS_78[0] is
	 * 16843191.
	 */
	public static final int IDS_78_INDEX_0 = 0;
	public static final int IDS_89_INDEX_1 = 1;
	public static final int IDS_133_INDEX_14 = 14;
	public static final int IDS_133_INDEX_68 = 68;
	/**
	 * IDS_30[0] is 16842804, the same value that opens IDS_17, IDS_18, IDS_87, IDS_114, IDS_115,
	 * IDS_134 and IDS_136.
	 */
	public static final int IDS_30_INDEX_0 = 0;
	public static final int IDS_78_INDEX_1 = 1;
	public static final int IDS_89_INDEX_2 = 2;
	public static final int IDS_133_INDEX_15 = 15;
	public static final int IDS_133_INDEX_69 = 69;
	public static final int IDS_30_INDEX_1 = 1;
	public static final int IDS_78_INDEX_2 = 2;
	public static final int IDS_89_INDEX_3 = 3;
	/**
	 * IDS_121 has ten entries, all named; IDS_121[0] is 16843039.
	 */
	public static final int IDS_121_INDEX_0 = 0;
	public static final int IDS_133_INDEX_16 = 16;
	public static final int IDS_133_INDEX_70 = 70;
	public static final int IDS_30_INDEX_2 = 2;
	public static final int IDS_78_INDEX_3 = 3;
	public static final int IDS_89_INDEX_4 = 4;
	public static final int IDS_121_INDEX_1 = 1;
	public static final int IDS_133_INDEX_17 = 17;
	public static final int IDS_133_INDEX_71 = 71;
	public static final int IDS_30_INDEX_3 = 3;
	public static final int IDS_78_INDEX_4 = 4;
	public static final int IDS_121_INDEX_2 = 2;
	public static final int IDS_133_INDEX_18 = 18;
	public static final int IDS_133_INDEX_72 = 72;
	public static final int IDS_30_INDEX_4 = 4;
	public static final int IDS_78_INDEX_5 = 5;
	public static final int IDS_121_INDEX_3 = 3;
	public static final int IDS_133_INDEX_19 = 19;
	/**
	 * IDS_133_INDEX_73 is the last valid position of IDS_133 and holds 2130969812; a larger value
	 * would throw ArrayIndexOutOfBoundsException on lookup.
	 */
	public static final int IDS_133_INDEX_73 = 73;
	public static final int IDS_30_INDEX_5 = 5;
	public static final int IDS_78_INDEX_6 = 6;
	public static final int IDS_121_INDEX_4 = 4;
	public static final int IDS_133_INDEX_20 = 20;
	public static final int IDS_30_INDEX_6 = 6;
	public static final int IDS_78_INDEX_7 = 7;
	public static final int IDS_121_INDEX_5 = 5;
	public static final int IDS_133_INDEX_21 = 21;
	/**
	 * IDS_134[0] is 16842804; with INDEX_1 and INDEX_2, all three IDS_134 slots are named.
	 */
	public static final int IDS_134_INDEX_0 = 0;
	/**
	 * IDS_13 holds three values, 2130969350 to 2130969352, and its constants cover positions 0 to
	 * 2.
	 */
	public static final int IDS_13_INDEX_0 = 0;
	public static final int IDS_30_INDEX_7 = 7;
	/**
	 * IDS_74[0] is 16843296, and every one of the seven IDS_74 positions has a constant.
	 */
	public static final int IDS_74_INDEX_0 = 0;
	public static final int IDS_78_INDEX_8 = 8;
	public static final int IDS_121_INDEX_6 = 6;
	public static final int IDS_133_INDEX_22 = 22;
	public static final int IDS_134_INDEX_1 = 1;
	public static final int IDS_13_INDEX_1 = 1;
	public static final int IDS_30_INDEX_8 = 8;
	public static final int IDS_74_INDEX_1 = 1;
	public static final int IDS_78_INDEX_9 = 9;
	public static final int IDS_121_INDEX_7 = 7;
	public static final int IDS_133_INDEX_23 = 23;
	public static final int IDS_134_INDEX_2 = 2;
	public static final int IDS_13_INDEX_2 = 2;
	public static final int IDS_30_INDEX_9 = 9;
	public static final int IDS_74_INDEX_2 = 2;
	public static final int IDS_121_INDEX_8 = 8;
	public static final int IDS_133_INDEX_24 = 24;
	public static final int IDS_30_INDEX_10 = 10;
	public static final int IDS_74_INDEX_3 = 3;
	/**
	 * IDS_79 has 13 entries; IDS_79[0] is 16843237.
	 */
	public static final int IDS_79_INDEX_0 = 0;
	public static final int IDS_121_INDEX_9 = 9;
	public static final int IDS_133_INDEX_25 = 25;
	public static final int IDS_30_INDEX_11 = 11;
	public static final int IDS_74_INDEX_4 = 4;
	public static final int IDS_79_INDEX_1 = 1;
	public static final int IDS_133_INDEX_26 = 26;
	public static final int IDS_30_INDEX_12 = 12;
	public static final int IDS_74_INDEX_5 = 5;
	public static final int IDS_79_INDEX_2 = 2;
	public static final int IDS_133_INDEX_27 = 27;
	public static final int IDS_30_INDEX_13 = 13;
	/**
	 * IDS_49 holds 2130968727 and 2130968728, and both of its positions are named.
	 */
	public static final int IDS_49_INDEX_0 = 0;
	public static final int IDS_74_INDEX_6 = 6;
	public static final int IDS_79_INDEX_3 = 3;
	public static final int IDS_133_INDEX_28 = 28;
	public static final int IDS_30_INDEX_14 = 14;
	public static final int IDS_49_INDEX_1 = 1;
	public static final int IDS_79_INDEX_4 = 4;
	public static final int IDS_133_INDEX_29 = 29;
	public static final int IDS_30_INDEX_15 = 15;
	/**
	 * IDS_75[0] is 16842964; together with INDEX_1 to INDEX_4 it covers the first five slots.
	 */
	public static final int IDS_75_INDEX_0 = 0;
	public static final int IDS_79_INDEX_5 = 5;
	public static final int IDS_133_INDEX_30 = 30;
	public static final int IDS_30_INDEX_16 = 16;
	public static final int IDS_50_INDEX_0 = 0;
	public static final int IDS_75_INDEX_1 = 1;
	public static final int IDS_79_INDEX_6 = 6;
	public static final int IDS_133_INDEX_31 = 31;
	public static final int IDS_30_INDEX_17 = 17;
	public static final int IDS_50_INDEX_1 = 1;
	public static final int IDS_75_INDEX_2 = 2;
	/**
	 * IDS_79[7] is 2130969671. Positions 8 to 10 have no constant, so the next IDS_79 constant is
	 * INDEX_11.
	 */
	public static final int IDS_79_INDEX_7 = 7;
	public static final int IDS_133_INDEX_32 = 32;
	public static final int IDS_30_INDEX_18 = 18;
	public static final int IDS_50_INDEX_2 = 2;
	public static final int IDS_75_INDEX_3 = 3;
	/**
	 * IDS_79[11] is 2130969783, and IDS_79[12], its last slot, is 2130969797.
	 */
	public static final int IDS_79_INDEX_11 = 11;
	public static final int IDS_133_INDEX_33 = 33;
	public static final int IDS_30_INDEX_19 = 19;
	public static final int IDS_50_INDEX_3 = 3;
	public static final int IDS_75_INDEX_4 = 4;
	public static final int IDS_79_INDEX_12 = 12;
	/**
	 * IDS_133[34] is 2130969083.
	 */
	public static final int IDS_133_INDEX_34 = 34;
	/**
	 * IDS_1 has 29 entries, and IDS_1[12] is 2130969065. Because final fixes only the array
	 * reference, a write to an element changes it for every reader, while the index constants keep
	 * pointing at the same slots. The trailing comma after the last element is legal Java and adds
	 * no entry.
	 */
	public static final int[] IDS_1 = {
		2130968693,
		2130968700,
		2130968701,
		2130968965,
		2130968966,
		2130968967,
		2130968968,
		2130968969,
		2130968970,
		2130969013,
		2130969032,
		2130969033,
		2130969065,
		2130969186,
		2130969194,
		2130969200,
		2130969201,
		2130969205,
		2130969224,
		2130969248,
		2130969376,
		2130969538,
		2130969626,
		2130969634,
		2130969635,
		2130969805,
		2130969809,
		2130969945,
		2130969959,
	};
	/**
	 * IDS_2 has one entry; IDS_2[0] is 16842931, the value that also opens IDS_44, IDS_69 and
	 * IDS_102.
	 */
	public static final int[] IDS_2 = {
		16842931,
	};
	/**
	 * IDS_3 has one entry, 16843071, which is also IDS_27[0].
	 */
	public static final int[] IDS_3 = {
		16843071,
	};
	/**
	 * IDS_4 is empty, with length 0. A loop over it runs no times, and any index, even 0, throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] IDS_4 = {
	};
	/**
	 * Five of its six entries also occur in IDS_1; the exception is 2130968866, at position 2.
	 */
	public static final int[] IDS_5 = {
		2130968693,
		2130968700,
		2130968866,
		2130969186,
		2130969809,
		2130969959,
	};
	public static final int[] IDS_6 = {
		2130969092,
		2130969231,
	};
	public static final int[] IDS_7 = {
		16842994,
		2130968770,
		2130968773,
		2130969365,
		2130969366,
		2130969534,
		2130969744,
		2130969752,
	};
	/**
	 * IDS_8 has the same six values in the same order as IDS_124 but is a separate array object.
	 * So IDS_8 == IDS_124 is false, while Arrays.equals(IDS_8, IDS_124) is true.
	 */
	public static final int[] IDS_8 = {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533,
	};
	/**
	 * The value at IDS_9[1], 16843161, is also IDS_10[0] and the single entry of IDS_125.
	 */
	public static final int[] IDS_9 = {
		16842960,
		16843161,
	};
	public static final int[] IDS_10 = {
		16843161,
		16843849,
		16843850,
		16843851,
	};
	public static final int[] IDS_11 = {
		16842964,
		16843919,
		16844096,
		2130969065,
		2130969093,
		2130969354,
		2130969355,
		2130969356,
		2130969794,
	};
	public static final int[] IDS_12 = {
		2130969781,
		2130969782,
		2130969787,
		2130969788,
	};
	public static final int[] IDS_13 = {
		2130969350,
		2130969351,
		2130969352,
	};
	/**
	 * IDS_14 is empty like IDS_4, so its length is 0 and it has no valid index.
	 */
	public static final int[] IDS_14 = {
	};
	public static final int[] IDS_15 = {
		16843033,
		2130969770,
		2130969942,
		2130969943,
	};
	public static final int[] IDS_16 = {
		16843074,
		2130969936,
		2130969937,
		2130969938,
	};
	public static final int[] IDS_17 = {
		16842804,
		16843117,
		16843118,
		16843119,
		16843120,
		16843666,
		16843667,
	};
	/**
	 * IDS_18 has 22 entries. The values 2130969162, 2130969171, 2130969851 and 2130969906 sit at
	 * positions 16, 17, 20 and 21 here, and at positions 12 to 15 in IDS_131.
	 */
	public static final int[] IDS_18 = {
		16842804,
		2130968686,
		2130968687,
		2130968688,
		2130968689,
		2130968690,
		2130969045,
		2130969046,
		2130969047,
		2130969048,
		2130969050,
		2130969051,
		2130969052,
		2130969053,
		2130969069,
		2130969126,
		2130969162,
		2130969171,
		2130969276,
		2130969358,
		2130969851,
		2130969906,
	};
	/**
	 * IDS_19 has 127 entries, the most of any array in the class.
	 */
	public static final int[] IDS_19 = {
		16842839,
		16842926,
		2130968581,
		2130968582,
		2130968583,
		2130968584,
		2130968585,
		2130968586,
		2130968587,
		2130968588,
		2130968589,
		2130968590,
		2130968591,
		2130968592,
		2130968593,
		2130968595,
		2130968596,
		2130968597,
		2130968598,
		2130968599,
		2130968600,
		2130968601,
		2130968602,
		2130968603,
		2130968604,
		2130968605,
		2130968606,
		2130968607,
		2130968608,
		2130968609,
		2130968610,
		2130968611,
		2130968612,
		2130968613,
		2130968618,
		2130968662,
		2130968663,
		2130968664,
		2130968665,
		2130968684,
		2130968743,
		2130968762,
		2130968763,
		2130968764,
		2130968765,
		2130968766,
		2130968775,
		2130968776,
		2130968804,
		2130968815,
		2130968879,
		2130968880,
		2130968881,
		2130968883,
		2130968884,
		2130968885,
		2130968886,
		2130968911,
		2130968913,
		2130968935,
		2130968980,
		2130969029,
		2130969030,
		2130969031,
		2130969035,
		2130969040,
		2130969058,
		2130969059,
		2130969062,
		2130969063,
		2130969064,
		2130969200,
		2130969218,
		2130969361,
		2130969362,
		2130969363,
		2130969364,
		2130969367,
		2130969368,
		2130969369,
		2130969370,
		2130969371,
		2130969372,
		2130969373,
		2130969374,
		2130969375,
		2130969603,
		2130969604,
		2130969605,
		2130969625,
		2130969627,
		2130969655,
		2130969657,
		2130969658,
		2130969659,
		2130969696,
		2130969697,
		2130969698,
		2130969699,
		2130969762,
		2130969763,
		2130969816,
		2130969874,
		2130969876,
		2130969877,
		2130969878,
		2130969880,
		2130969881,
		2130969882,
		2130969883,
		2130969894,
		2130969895,
		2130969962,
		2130969963,
		2130969965,
		2130969966,
		2130970004,
		2130970045,
		2130970046,
		2130970047,
		2130970048,
		2130970049,
		2130970050,
		2130970051,
		2130970052,
		2130970053,
		2130970054,
	};
	public static final int[] IDS_20 = {
		2130968682,
		2130968694,
		2130968704,
		2130968705,
		2130968706,
		2130968707,
		2130968708,
		2130968710,
		2130968711,
		2130968712,
		2130968713,
		2130968714,
		2130968715,
		2130968716,
		2130968717,
		2130968718,
		2130968719,
		2130968720,
		2130969202,
		2130969203,
		2130969275,
		2130969455,
		2130969459,
		2130969580,
		2130969583,
		2130970002,
		2130970003,
	};
	public static final int[] IDS_21 = {
		16843065,
		2130969191,
		2130969225,
		2130969230,
		2130969476,
		2130969736,
		2130969738,
		2130969974,
		2130969977,
		2130969984,
	};
	public static final int[] IDS_22 = {
		2130968622,
		2130968702,
		2130969065,
		2130969111,
		2130969112,
		2130969113,
		2130969114,
		2130969115,
		2130969116,
		2130969117,
		2130969195,
		2130969472,
		2130969537,
		2130969595,
		2130969597,
		2130969598,
		2130969669,
	};
	public static final int[] IDS_23 = {
		16843072,
		2130968955,
		2130969242,
		2130969703,
		2130969711,
	};
	/**
	 * IDS_24_INDEX_3 selects 2130968702 and IDS_24_INDEX_13 selects 2130969179; position 21 holds
	 * 2130969703, and position 22 holds 2130969711.
	 */
	public static final int[] IDS_24 = {
		16843039,
		16843040,
		16843840,
		2130968702,
		2130968729,
		2130968730,
		2130968731,
		2130968732,
		2130968733,
		2130968735,
		2130968736,
		2130968737,
		2130968738,
		2130969179,
		2130969401,
		2130969402,
		2130969403,
		2130969595,
		2130969597,
		2130969598,
		2130969602,
		2130969703,
		2130969711,
		2130969735,
	};
	public static final int[] IDS_25 = {
		2130968666,
	};
	public static final int[] IDS_26 = {
		2130969641,
		2130969734,
	};
	/**
	 * IDS_27 shares 2130968971, 2130968972, 2130968974, 2130968975 and 2130968977 with IDS_117,
	 * which adds 2130968973 and 2130968976 between them. So 2130968974 is IDS_27[10] but
	 * IDS_117[3].
	 */
	public static final int[] IDS_27 = {
		16843071,
		16843072,
		2130968779,
		2130968780,
		2130968781,
		2130968783,
		2130968784,
		2130968785,
		2130968971,
		2130968972,
		2130968974,
		2130968975,
		2130968977,
	};
	public static final int[] IDS_28 = {
		2130968787,
		2130968788,
		2130968789,
		2130968790,
		2130968791,
		2130968792,
		2130968793,
		2130968794,
		2130968795,
		2130968796,
		2130968797,
	};
	public static final int[] IDS_29 = {
		16843016,
		2130968801,
		2130968802,
		2130968803,
	};
	/**
	 * IDS_30's entries rise in value from 16842804 at position 0 to 2130969911 at position 41.
	 * Reordering, inserting or removing any of them changes which id each IDS_30_INDEX_k reaches.
	 */
	public static final int[] IDS_30 = {
		16842804,
		16842901,
		16842904,
		16842923,
		16843039,
		16843087,
		16843237,
		2130968807,
		2130968808,
		2130968812,
		2130968813,
		2130968816,
		2130968817,
		2130968818,
		2130968820,
		2130968821,
		2130968822,
		2130968823,
		2130968824,
		2130968825,
		2130968826,
		2130968831,
		2130968832,
		2130968833,
		2130968835,
		2130968859,
		2130968860,
		2130968861,
		2130968862,
		2130968863,
		2130968864,
		2130968865,
		2130969081,
		2130969192,
		2130969206,
		2130969210,
		2130969671,
		2130969703,
		2130969711,
		2130969741,
		2130969896,
		2130969911,
	};
	public static final int[] IDS_31 = {
		2130968806,
		2130968827,
		2130968828,
		2130968829,
		2130969700,
		2130969753,
		2130969754,
	};
	public static final int[] IDS_32 = {
		2130969226,
		2130969228,
		2130969229,
	};
	public static final int[] IDS_33 = {
		2130968855,
		2130968858,
	};
	public static final int[] IDS_34 = {
		2130968856,
		2130969433,
		2130969701,
	};
	public static final int[] IDS_35 = {
		2130968870,
		2130968871,
		2130968872,
		2130968978,
		2130969095,
		2130969096,
		2130969097,
		2130969098,
		2130969099,
		2130969100,
		2130969101,
		2130969102,
		2130969110,
		2130969173,
		2130969458,
		2130969690,
		2130969692,
		2130969795,
		2130969945,
		2130969947,
		2130969948,
		2130969955,
		2130969958,
		2130969961,
	};
	public static final int[] IDS_36 = {
		2130969288,
		2130969289,
	};
	public static final int[] IDS_37 = {
		16843173,
		16843551,
		16844359,
		2130968667,
		2130969271,
	};
	public static final int[] IDS_38 = {
		16843015,
		2130968767,
		2130968777,
		2130968778,
	};
	/**
	 * IDS_39 has 124 entries. The value 2130969290 is at position 55 here but at position 16 in
	 * IDS_67, so a position constant cannot be shared between arrays that hold the same ids.
	 */
	public static final int[] IDS_39 = {
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130968670,
		2130968673,
		2130968723,
		2130968724,
		2130968725,
		2130968800,
		2130968960,
		2130968961,
		2130969044,
		2130969142,
		2130969143,
		2130969144,
		2130969145,
		2130969146,
		2130969147,
		2130969148,
		2130969149,
		2130969150,
		2130969151,
		2130969152,
		2130969153,
		2130969154,
		2130969156,
		2130969157,
		2130969158,
		2130969159,
		2130969160,
		2130969182,
		2130969290,
		2130969291,
		2130969292,
		2130969293,
		2130969294,
		2130969295,
		2130969296,
		2130969297,
		2130969298,
		2130969299,
		2130969300,
		2130969301,
		2130969302,
		2130969303,
		2130969304,
		2130969305,
		2130969306,
		2130969307,
		2130969308,
		2130969309,
		2130969310,
		2130969311,
		2130969312,
		2130969313,
		2130969314,
		2130969315,
		2130969316,
		2130969317,
		2130969318,
		2130969319,
		2130969320,
		2130969321,
		2130969322,
		2130969323,
		2130969324,
		2130969325,
		2130969326,
		2130969327,
		2130969328,
		2130969329,
		2130969330,
		2130969331,
		2130969332,
		2130969333,
		2130969334,
		2130969335,
		2130969337,
		2130969338,
		2130969339,
		2130969340,
		2130969341,
		2130969342,
		2130969343,
		2130969344,
		2130969345,
		2130969348,
		2130969353,
		2130969528,
		2130969529,
		2130969611,
		2130969618,
		2130969623,
		2130969636,
		2130969637,
		2130969638,
		2130969987,
		2130969989,
		2130969991,
		2130970009,
	};
	/**
	 * IDS_40 has 115 entries; unlike IDS_42, it includes 2130969308 and 2130969331 in its long run
	 * of consecutive values.
	 */
	public static final int[] IDS_40 = {
		16842948,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842972,
		16842996,
		16842997,
		16842998,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843699,
		16843700,
		16843701,
		16843702,
		16843840,
		16844091,
		16844092,
		2130968723,
		2130968724,
		2130968725,
		2130968800,
		2130968844,
		2130968845,
		2130968846,
		2130968847,
		2130968848,
		2130968957,
		2130968960,
		2130968961,
		2130969142,
		2130969143,
		2130969144,
		2130969145,
		2130969146,
		2130969147,
		2130969148,
		2130969149,
		2130969150,
		2130969151,
		2130969152,
		2130969153,
		2130969154,
		2130969156,
		2130969157,
		2130969158,
		2130969159,
		2130969160,
		2130969182,
		2130969280,
		2130969290,
		2130969291,
		2130969292,
		2130969293,
		2130969294,
		2130969295,
		2130969296,
		2130969297,
		2130969298,
		2130969299,
		2130969300,
		2130969301,
		2130969302,
		2130969303,
		2130969304,
		2130969305,
		2130969306,
		2130969307,
		2130969308,
		2130969309,
		2130969310,
		2130969311,
		2130969312,
		2130969313,
		2130969314,
		2130969315,
		2130969316,
		2130969317,
		2130969318,
		2130969319,
		2130969320,
		2130969321,
		2130969322,
		2130969323,
		2130969324,
		2130969325,
		2130969326,
		2130969327,
		2130969328,
		2130969329,
		2130969330,
		2130969331,
		2130969332,
		2130969333,
		2130969334,
		2130969335,
		2130969337,
		2130969338,
		2130969339,
		2130969340,
		2130969341,
		2130969342,
		2130969343,
		2130969344,
		2130969345,
		2130969348,
		2130969349,
		2130969353,
	};
	public static final int[] IDS_41 = {
		2130968963,
		2130969622,
	};
	/**
	 * IDS_42 has 122 entries. Its run starting at 2130969290 skips 2130969308 and 2130969331, so
	 * entries after each gap sit one position lower than they would in an unbroken run.
	 */
	public static final int[] IDS_42 = {
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843189,
		16843190,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130968670,
		2130968673,
		2130968723,
		2130968724,
		2130968725,
		2130968800,
		2130968956,
		2130968960,
		2130968961,
		2130969028,
		2130969044,
		2130969142,
		2130969143,
		2130969144,
		2130969145,
		2130969146,
		2130969147,
		2130969148,
		2130969149,
		2130969150,
		2130969151,
		2130969152,
		2130969153,
		2130969154,
		2130969156,
		2130969157,
		2130969158,
		2130969159,
		2130969160,
		2130969182,
		2130969290,
		2130969291,
		2130969292,
		2130969293,
		2130969294,
		2130969295,
		2130969296,
		2130969297,
		2130969298,
		2130969299,
		2130969300,
		2130969301,
		2130969302,
		2130969303,
		2130969304,
		2130969305,
		2130969306,
		2130969307,
		2130969309,
		2130969310,
		2130969311,
		2130969312,
		2130969313,
		2130969314,
		2130969315,
		2130969316,
		2130969317,
		2130969318,
		2130969319,
		2130969320,
		2130969321,
		2130969322,
		2130969323,
		2130969324,
		2130969325,
		2130969326,
		2130969327,
		2130969328,
		2130969329,
		2130969330,
		2130969332,
		2130969333,
		2130969334,
		2130969335,
		2130969337,
		2130969338,
		2130969339,
		2130969340,
		2130969341,
		2130969342,
		2130969343,
		2130969344,
		2130969345,
		2130969348,
		2130969353,
		2130969528,
		2130969529,
		2130969611,
		2130969618,
		2130969623,
		2130969638,
		2130969989,
		2130969991,
	};
	public static final int[] IDS_43 = {
		2130969270,
		2130969793,
	};
	public static final int[] IDS_44 = {
		16842931,
		2130969285,
		2130969286,
		2130969287,
		2130969336,
		2130969346,
		2130969347,
	};
	public static final int[] IDS_45 = {
		2130968681,
		2130969007,
		2130969008,
		2130969009,
		2130969010,
		2130969011,
		2130969012,
		2130969014,
		2130969015,
		2130969016,
		2130969474,
	};
	public static final int[] IDS_46 = {
		2130968679,
		2130968680,
		2130968722,
		2130968878,
		2130969049,
		2130969178,
		2130969761,
		2130969917,
	};
	/**
	 * IDS_47 has the single entry 2130969065, a value that also appears in IDS_1, IDS_11, IDS_22,
	 * IDS_48, IDS_50, IDS_75, IDS_100, IDS_102, IDS_114 and IDS_121.
	 */
	public static final int[] IDS_47 = {
		2130969065,
	};
	public static final int[] IDS_48 = {
		2130968869,
		2130969065,
		2130969103,
		2130969104,
		2130969192,
		2130969741,
		2130969745,
	};
	public static final int[] IDS_49 = {
		2130968727,
		2130968728,
	};
	/**
	 * IDS_50 has 17 entries, and only positions 13 and 14 lack a position constant.
	 */
	public static final int[] IDS_50 = {
		16842766,
		2130968702,
		2130968703,
		2130968742,
		2130969065,
		2130969081,
		2130969118,
		2130969119,
		2130969192,
		2130969204,
		2130969457,
		2130969633,
		2130969671,
		2130969703,
		2130969711,
		2130969741,
		2130969998,
	};
	public static final int[] IDS_51 = {
		2130968727,
	};
	public static final int[] IDS_52 = {
		2130969259,
		2130969359,
	};
	public static final int[] IDS_53 = {
		2130969163,
		2130969164,
		2130969165,
		2130969166,
		2130969167,
		2130969168,
		2130969169,
	};
	public static final int[] IDS_54 = {
		16844082,
		16844083,
		16844095,
		16844143,
		16844144,
		2130969161,
		2130969170,
		2130969171,
		2130969172,
		2130969996,
	};
	public static final int[] IDS_55 = {
		16843017,
		16843264,
		2130969175,
	};
	public static final int[] IDS_56 = {
		16842755,
		16842960,
		16842961,
	};
	/**
	 * IDS_57 is IDS_56 without its middle entry 16842960, so 16842961 is at position 2 in IDS_56
	 * but at position 1 here.
	 */
	public static final int[] IDS_57 = {
		16842755,
		16842961,
	};
	public static final int[] IDS_58 = {
		16843165,
		16843166,
		16843169,
		16843170,
		16843171,
		16843172,
		16843265,
		16843275,
		16844048,
		16844049,
		16844050,
		16844051,
	};
	public static final int[] IDS_59 = {
		16843173,
		16844052,
	};
	public static final int[] IDS_60 = {
		2130968669,
		2130968739,
		2130968761,
		2130968979,
		2130969001,
		2130969219,
		2130969220,
		2130969221,
		2130969222,
		2130969593,
		2130969685,
		2130969686,
		2130969687,
		2130970038,
	};
	public static final int[] IDS_61 = {
		2130969401,
		2130969402,
		2130969403,
		2130969595,
		2130969597,
		2130969598,
		2130969600,
		2130969602,
	};
	public static final int[] IDS_62 = {
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130969006,
		2130969176,
		2130969528,
		2130969530,
		2130969987,
		2130969989,
		2130969991,
	};
	/**
	 * IDS_63's first 16 entries match those of IDS_65. From position 16 on, IDS_63 holds
	 * 2130970040 to 2130970044, while IDS_65 holds 2130970039 to 2130970043, so 2130970040 is
	 * IDS_63[16] but IDS_65[17].
	 */
	public static final int[] IDS_63 = {
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130969006,
		2130969176,
		2130969528,
		2130969530,
		2130969989,
		2130969991,
		2130970040,
		2130970041,
		2130970042,
		2130970043,
		2130970044,
	};
	public static final int[] IDS_64 = {
		2130969006,
		2130969044,
		2130969176,
		2130969268,
		2130969530,
		2130969611,
		2130969613,
		2130969614,
		2130969615,
		2130969616,
		2130969755,
		2130969989,
	};
	/**
	 * IDS_65 has the same length as IDS_63, 21 entries, but its last five slots are offset by one
	 * value, so lookups by position differ from slot 16 onward.
	 */
	public static final int[] IDS_65 = {
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130969006,
		2130969176,
		2130969528,
		2130969530,
		2130969989,
		2130969991,
		2130970039,
		2130970040,
		2130970041,
		2130970042,
		2130970043,
	};
	public static final int[] IDS_66 = {
		2130969176,
		2130969530,
		2130969531,
		2130969532,
		2130969584,
		2130969586,
		2130969587,
		2130969993,
		2130969994,
		2130969995,
		2130970006,
		2130970007,
		2130970008,
	};
	/**
	 * IDS_67 has 76 entries. Its run starting at 2130969290 lacks 2130969324, which both IDS_39
	 * and IDS_40 contain.
	 */
	public static final int[] IDS_67 = {
		16842948,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843701,
		16843702,
		2130968723,
		2130968724,
		2130968725,
		2130968800,
		2130968960,
		2130968961,
		2130969182,
		2130969290,
		2130969291,
		2130969292,
		2130969293,
		2130969294,
		2130969295,
		2130969296,
		2130969297,
		2130969298,
		2130969299,
		2130969300,
		2130969301,
		2130969302,
		2130969303,
		2130969304,
		2130969305,
		2130969306,
		2130969307,
		2130969308,
		2130969309,
		2130969310,
		2130969311,
		2130969312,
		2130969313,
		2130969314,
		2130969315,
		2130969316,
		2130969317,
		2130969318,
		2130969319,
		2130969320,
		2130969321,
		2130969322,
		2130969323,
		2130969325,
		2130969326,
		2130969327,
		2130969328,
		2130969329,
		2130969330,
		2130969331,
		2130969332,
		2130969333,
		2130969334,
		2130969335,
		2130969337,
		2130969338,
		2130969339,
		2130969340,
		2130969341,
		2130969342,
		2130969343,
		2130969344,
		2130969345,
		2130969348,
		2130969353,
		2130969456,
		2130969463,
		2130969475,
		2130969481,
	};
	public static final int[] IDS_68 = {
		16842927,
		16842948,
		16843046,
		16843047,
		16843048,
		2130969033,
		2130969038,
		2130969470,
		2130969739,
	};
	public static final int[] IDS_69 = {
		16842931,
		16842996,
		16842997,
		16843137,
	};
	public static final int[] IDS_70 = {
		2130969223,
		2130969227,
		2130969983,
	};
	public static final int[] IDS_71 = {
		16843436,
		16843437,
	};
	public static final int[] IDS_72 = {
		2130968695,
		2130968696,
		2130968697,
		2130968698,
		2130968702,
	};
	public static final int[] IDS_73 = {
		2130969405,
		2130969406,
		2130969407,
		2130969408,
		2130969409,
		2130969410,
	};
	public static final int[] IDS_74 = {
		16843296,
		16843916,
		2130969057,
		2130969748,
		2130969749,
		2130969750,
		2130969751,
	};
	/**
	 * IDS_75's positions 1 to 4 hold 16843191 to 16843194, the same four values that open IDS_78.
	 * So IDS_75_INDEX_1 and IDS_78_INDEX_0 pick the same id.
	 */
	public static final int[] IDS_75 = {
		16842964,
		16843191,
		16843192,
		16843193,
		16843194,
		16843237,
		2130968702,
		2130968703,
		2130968989,
		2130969065,
		2130969205,
		2130969207,
		2130969208,
		2130969209,
		2130969211,
		2130969212,
		2130969671,
		2130969703,
		2130969711,
		2130969797,
		2130969798,
		2130969960,
	};
	public static final int[] IDS_76 = {
		16842766,
		2130968805,
		2130969700,
		2130969754,
	};
	public static final int[] IDS_77 = {
		16843277,
		2130968702,
		2130969017,
		2130969018,
		2130969019,
		2130969020,
		2130969543,
		2130969656,
		2130970055,
		2130970056,
		2130970057,
	};
	public static final int[] IDS_78 = {
		16843191,
		16843192,
		16843193,
		16843194,
		2130969240,
		2130969252,
		2130969253,
		2130969260,
		2130969261,
		2130969266,
	};
	public static final int[] IDS_79 = {
		16843237,
		2130968782,
		2130968807,
		2130968809,
		2130968810,
		2130968811,
		2130968812,
		2130969671,
		2130969703,
		2130969711,
		2130969783,
		2130969797,
		2130969798,
	};
	/**
	 * IDS_80's values 16843015, 2130968767 and 2130968777 also open IDS_38, but 2130968777 is at
	 * position 5 here and at position 2 in IDS_38.
	 */
	public static final int[] IDS_80 = {
		16843015,
		2130968767,
		2130968769,
		2130968771,
		2130968772,
		2130968777,
		2130968799,
		2130968814,
		2130969082,
		2130969089,
		2130970000,
	};
	public static final int[] IDS_81 = {
		2130969784,
		2130969785,
	};
	public static final int[] IDS_82 = {
		2130969034,
		2130969036,
		2130969037,
		2130969039,
		2130969277,
	};
	public static final int[] IDS_83 = {
		2130968777,
		2130970000,
	};
	public static final int[] IDS_84 = {
		2130969703,
		2130969711,
	};
	public static final int[] IDS_85 = {
		2130969921,
		2130969922,
		2130969923,
		2130969924,
		2130969978,
		2130969979,
		2130969980,
	};
	public static final int[] IDS_86 = {
		16843958,
		16844159,
		2130969358,
	};
	public static final int[] IDS_87 = {
		16842804,
		16844159,
		2130969358,
	};
	public static final int[] IDS_88 = {
		2130968702,
		2130968857,
		2130969269,
	};
	public static final int[] IDS_89 = {
		2130969377,
		2130969379,
		2130969537,
		2130969806,
		2130969946,
	};
	public static final int[] IDS_90 = {
		16842766,
		16842960,
		16843156,
		16843230,
		16843231,
		16843232,
	};
	public static final int[] IDS_91 = {
		16842754,
		16842766,
		16842960,
		16843014,
		16843156,
		16843230,
		16843231,
		16843233,
		16843234,
		16843235,
		16843236,
		16843237,
		16843375,
		2130968594,
		2130968614,
		2130968616,
		2130968668,
		2130968964,
		2130969211,
		2130969212,
		2130969582,
		2130969737,
		2130969968,
	};
	public static final int[] IDS_92 = {
		16842926,
		16843052,
		16843053,
		16843054,
		16843055,
		16843056,
		16843057,
		2130969632,
		2130969799,
	};
	public static final int[] IDS_93 = {
		2130969482,
		2130969483,
		2130969484,
		2130969485,
		2130969486,
		2130969487,
	};
	public static final int[] IDS_94 = {
		2130968670,
		2130968673,
		2130969044,
		2130969527,
		2130969529,
		2130969611,
		2130969636,
		2130969637,
		2130969638,
		2130969989,
	};
	public static final int[] IDS_95 = {
		2130969585,
		2130969588,
	};
	public static final int[] IDS_96 = {
		2130968677,
		2130969002,
		2130969280,
		2130969488,
		2130969528,
		2130969742,
	};
	public static final int[] IDS_97 = {
		2130969021,
		2130969281,
	};
	public static final int[] IDS_98 = {
		2130969848,
		2130969849,
		2130969850,
	};
	public static final int[] IDS_99 = {
		16843093,
		16843097,
		16843173,
		2130969400,
		2130969703,
	};
	public static final int[] IDS_100 = {
		2130968617,
		2130968702,
		2130969065,
		2130969238,
		2130969239,
		2130969244,
		2130969245,
		2130969249,
		2130969250,
		2130969251,
		2130969263,
		2130969264,
		2130969265,
		2130969266,
		2130969274,
		2130969471,
	};
	public static final int[] IDS_101 = {
		2130969185,
		2130969247,
		2130969473,
		2130969595,
		2130969600,
		2130969602,
		2130969703,
		2130969711,
	};
	public static final int[] IDS_102 = {
		16842931,
		16842964,
		16842973,
		16843039,
		2130968745,
		2130969036,
		2130969037,
		2130969055,
		2130969065,
		2130969185,
		2130969239,
		2130969241,
		2130969243,
		2130969244,
		2130969245,
		2130969246,
		2130969251,
		2130969252,
		2130969253,
		2130969254,
		2130969255,
		2130969256,
		2130969257,
		2130969258,
		2130969262,
		2130969264,
		2130969266,
		2130969267,
		2130969471,
		2130969703,
		2130969711,
		2130969800,
		2130969801,
		2130969802,
		2130969803,
		2130969969,
	};
	public static final int[] IDS_103 = {
		2130968854,
		2130969847,
	};
	public static final int[] IDS_104 = {
		2130968683,
		2130969041,
		2130969042,
		2130969043,
		2130969357,
		2130969452,
		2130969462,
		2130969533,
		2130969541,
		2130969590,
		2130969684,
		2130969765,
		2130969766,
		2130969767,
		2130969768,
		2130969769,
		2130969970,
		2130969971,
		2130969972,
	};
	public static final int[] IDS_105 = {
		16843126,
		16843465,
		2130969592,
	};
	public static final int[] IDS_106 = {
		2130969780,
	};
	public static final int[] IDS_107 = {
		16842972,
		16843551,
		2130969324,
		2130969528,
		2130970009,
	};
	public static final int[] IDS_108 = {
		2130969433,
	};
	public static final int[] IDS_109 = {
		2130969478,
		2130970001,
	};
	public static final int[] IDS_110 = {
		2130969594,
		2130969601,
	};
	public static final int[] IDS_111 = {
		16842948,
		16842987,
		16842993,
		2130969120,
		2130969121,
		2130969122,
		2130969123,
		2130969124,
		2130969283,
		2130969670,
		2130969760,
		2130969771,
	};
	public static final int[] IDS_112 = {
		2130969232,
	};
	public static final int[] IDS_113 = {
		2130968734,
	};
	public static final int[] IDS_114 = {
		16842804,
		16843087,
		16843088,
		2130968702,
		2130969022,
		2130969024,
		2130969065,
		2130969174,
		2130969193,
		2130969537,
		2130969797,
		2130969798,
		2130969944,
	};
	public static final int[] IDS_115 = {
		16842804,
		16842970,
		16843039,
		16843087,
		16843088,
		16843296,
		16843364,
		2130968671,
		2130968672,
		2130968685,
		2130968692,
		2130968702,
		2130968859,
		2130968954,
		2130969023,
		2130969181,
		2130969185,
		2130969193,
		2130969213,
		2130969278,
		2130969639,
		2130969640,
		2130969693,
		2130969694,
		2130969695,
		2130969804,
		2130969813,
		2130969999,
		2130970010,
	};
	/**
	 * IDS_116 holds ten values from 2130968984 to 2130968994, leaving out 2130968989, which IDS_75
	 * holds at position 8.
	 */
	public static final int[] IDS_116 = {
		2130968984,
		2130968985,
		2130968986,
		2130968987,
		2130968988,
		2130968990,
		2130968991,
		2130968992,
		2130968993,
		2130968994,
	};
	public static final int[] IDS_117 = {
		2130968971,
		2130968972,
		2130968973,
		2130968974,
		2130968975,
		2130968976,
		2130968977,
		2130969703,
		2130969711,
		2130969797,
		2130969798,
	};
	public static final int[] IDS_118 = {
		16843039,
		16843040,
		16843840,
		2130968702,
		2130968729,
		2130968982,
		2130969703,
		2130969711,
	};
	public static final int[] IDS_119 = {
		16842766,
		16842788,
		16843078,
		16843486,
		16843487,
		2130969183,
		2130969184,
		2130969272,
		2130969273,
		2130969479,
		2130969918,
		2130969919,
		2130969920,
		2130969925,
		2130969926,
		2130969927,
		2130969931,
		2130969932,
		2130969933,
		2130969934,
		2130969935,
		2130969939,
		2130969940,
		2130969941,
		2130969974,
		2130969975,
		2130969976,
		2130969981,
		2130969982,
		2130969983,
	};
	public static final int[] IDS_120 = {
		2130969757,
		2130969758,
		2130969759,
	};
	public static final int[] IDS_121 = {
		16843039,
		2130968615,
		2130968674,
		2130968699,
		2130968702,
		2130968703,
		2130969065,
		2130969453,
		2130969703,
		2130969711,
	};
	public static final int[] IDS_122 = {
		16842930,
		16843126,
		16843131,
		16843362,
		2130969626,
	};
	public static final int[] IDS_123 = {
		16842960,
		2130968962,
	};
	/**
	 * IDS_124 is equal element by element to IDS_8; a write into one leaves the other unchanged
	 * because they are separate arrays.
	 */
	public static final int[] IDS_124 = {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533,
	};
	public static final int[] IDS_125 = {
		16843161,
	};
	public static final int[] IDS_126 = {
		2130969025,
	};
	public static final int[] IDS_127 = {
		16843044,
		16843045,
		16843074,
		2130969743,
		2130969764,
		2130969814,
		2130969815,
		2130969817,
		2130969928,
		2130969929,
		2130969930,
		2130969973,
		2130969985,
		2130969986,
	};
	/**
	 * IDS_128 has the single entry 2130970000, which is also the last entry of both IDS_80 and
	 * IDS_83.
	 */
	public static final int[] IDS_128 = {
		2130970000,
	};
	public static final int[] IDS_129 = {
		16842754,
		16842994,
		16843087,
	};
	/**
	 * IDS_130 has 27 entries, covering 2130969818 to 2130969846 except for 2130969840 and
	 * 2130969843.
	 */
	public static final int[] IDS_130 = {
		2130969818,
		2130969819,
		2130969820,
		2130969821,
		2130969822,
		2130969823,
		2130969824,
		2130969825,
		2130969826,
		2130969827,
		2130969828,
		2130969829,
		2130969830,
		2130969831,
		2130969832,
		2130969833,
		2130969834,
		2130969835,
		2130969836,
		2130969837,
		2130969838,
		2130969839,
		2130969841,
		2130969842,
		2130969844,
		2130969845,
		2130969846,
	};
	/**
	 * IDS_131's positions 0 to 5 hold 16842901 to 16842907 without 16842905, so 16842906 sits at
	 * position 4 rather than 5.
	 */
	public static final int[] IDS_131 = {
		16842901,
		16842902,
		16842903,
		16842904,
		16842906,
		16842907,
		16843105,
		16843106,
		16843107,
		16843108,
		16843692,
		16844165,
		2130969162,
		2130969171,
		2130969851,
		2130969906,
	};
	public static final int[] IDS_132 = {
		2130969901,
	};
	/**
	 * IDS_133 has 74 entries, the largest array with position constants; 72 of its slots are
	 * named, all except 62 and 63.
	 */
	public static final int[] IDS_133 = {
		16842766,
		16842906,
		16843039,
		16843071,
		16843088,
		16843095,
		16843098,
		2130968750,
		2130968751,
		2130968752,
		2130968753,
		2130968754,
		2130968755,
		2130968756,
		2130968757,
		2130968758,
		2130968759,
		2130968760,
		2130968995,
		2130968996,
		2130968997,
		2130968998,
		2130968999,
		2130969000,
		2130969004,
		2130969005,
		2130969071,
		2130969072,
		2130969073,
		2130969074,
		2130969075,
		2130969076,
		2130969077,
		2130969078,
		2130969083,
		2130969084,
		2130969085,
		2130969086,
		2130969087,
		2130969088,
		2130969090,
		2130969091,
		2130969094,
		2130969187,
		2130969188,
		2130969189,
		2130969190,
		2130969196,
		2130969197,
		2130969198,
		2130969199,
		2130969606,
		2130969607,
		2130969608,
		2130969609,
		2130969610,
		2130969619,
		2130969620,
		2130969621,
		2130969629,
		2130969630,
		2130969631,
		2130969703,
		2130969711,
		2130969773,
		2130969774,
		2130969775,
		2130969776,
		2130969777,
		2130969778,
		2130969779,
		2130969810,
		2130969811,
		2130969812,
	};
	public static final int[] IDS_134 = {
		16842804,
		2130969079,
		2130969080,
	};
	/**
	 * IDS_135 has 30 entries. The values 2130968965 to 2130968970 occupy positions 5 to 10 here
	 * and positions 3 to 8 in IDS_1.
	 */
	public static final int[] IDS_135 = {
		16842927,
		16843072,
		2130968768,
		2130968867,
		2130968868,
		2130968965,
		2130968966,
		2130968967,
		2130968968,
		2130968969,
		2130968970,
		2130969376,
		2130969378,
		2130969454,
		2130969471,
		2130969535,
		2130969536,
		2130969626,
		2130969805,
		2130969807,
		2130969808,
		2130969945,
		2130969949,
		2130969950,
		2130969951,
		2130969952,
		2130969953,
		2130969954,
		2130969956,
		2130969957,
	};
	public static final int[] IDS_136 = {
		16842804,
		16842904,
		16842965,
		16842998,
		16843071,
		16843072,
		16843087,
		2130968702,
		2130969740,
	};
	public static final int[] IDS_137 = {
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130969987,
	};
	public static final int[] IDS_138 = {
		16842960,
		2130968691,
		2130968958,
		2130968959,
		2130969060,
		2130969281,
		2130969525,
		2130969611,
		2130969772,
		2130969988,
		2130969990,
	};
	public static final int[] IDS_139 = {
		2130968962,
		2130969665,
		2130969666,
		2130969667,
		2130969668,
	};
	public static final int[] IDS_140 = {
		16842752,
		16842970,
		2130969596,
		2130969599,
		2130969916,
	};
	/**
	 * IDS_141's three values are also found at IDS_75 positions 0, 6 and 7.
	 */
	public static final int[] IDS_141 = {
		16842964,
		2130968702,
		2130968703,
	};
	/**
	 * IDS_142 has the single entry 16842948, the same value found at position 0 of IDS_39, IDS_40,
	 * IDS_42, IDS_67 and IDS_111.
	 */
	public static final int[] IDS_142 = {
		16842948,
	};
	public static final int[] IDS_143 = {
		16842960,
		16842994,
		16842995,
	};
}
