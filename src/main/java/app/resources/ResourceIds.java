/*
 * Holds shared int data and no methods: a long run of compile-time int constants with small values
 * from 0 to 66, followed by int arrays whose elements fall in two numeric bands, 16842752 to
 * 16844359 and 2130903042 to 2130904180. No field refers to another, so this class does not fix
 * which constant is used with which array. Many arrays repeat values found in others, often at
 * different positions. The constants are copied into any class that reads them when it is
 * compiled. The arrays are built once when this class is initialised and are shared by every
 * reader.
 */
package app.resources;

// Resource attribute id arrays and the index constants that go with them.
public final class ResourceIds {
    /**
     * Every ID_ field is static final with a constant initializer, so javac copies its value into
     * any class that reads it. After changing a value here, each class that uses it must be
     * recompiled, or it keeps the old number.
     */
    public static final int ID_A0 = 20;
    /**
     * Values repeat freely across constants: ID_A1, ID_A2 and ID_B3 all equal 0 here, and many
     * later ones do too. A number read at run time therefore cannot be mapped back to a single
     * constant name.
     */
    public static final int ID_A1 = 0;
    public static final int ID_A2 = 0;
    /**
     * ID_A4 through ID_G4 count up from 21 to 27, one per letter. The run then jumps, so counting
     * letters does not give later values: ID_H4 would be 21 + 7 = 28 by counting, but it is 30.
     */
    public static final int ID_A4 = 21;
    /**
     * ID_A6 through ID_Z6 rise by exactly one per letter, from 28 here to 53. ID_a6 through ID_z6
     * cover 2 to 27, and ID_a7 onward resume at 54. Together they form one ascending run in which
     * 57 and 58 are not used, since ID_c7 is 56 and ID_d7 is 59.
     */
    public static final int ID_A6 = 28;
    public static final int ID_B0 = 21;
    public static final int ID_B1 = 1;
    public static final int ID_B2 = 1;
    public static final int ID_B3 = 0;
    public static final int ID_B4 = 22;
    public static final int ID_B6 = 29;
    public static final int ID_C0 = 22;
    public static final int ID_C2 = 2;
    public static final int ID_C3 = 1;
    public static final int ID_C4 = 23;
    public static final int ID_C6 = 30;
    public static final int ID_D0 = 23;
    /**
     * ID_D1 starts again at 0 although ID_B1 is already 1, so ID_A1 and ID_D1 both hold 0. From
     * here the ID_?1 values count up by one per letter to ID_P1 = 12, then jump to ID_Q1 = 15.
     */
    public static final int ID_D1 = 0;
    public static final int ID_D2 = 3;
    public static final int ID_D4 = 24;
    public static final int ID_D6 = 31;
    public static final int ID_E0 = 24;
    public static final int ID_E1 = 1;
    public static final int ID_E2 = 4;
    public static final int ID_E3 = 0;
    public static final int ID_E4 = 25;
    public static final int ID_E6 = 32;
    public static final int ID_F0 = 25;
    public static final int ID_F1 = 2;
    public static final int ID_F2 = 5;
    public static final int ID_F3 = 1;
    public static final int ID_F4 = 26;
    public static final int ID_F6 = 33;
    public static final int ID_G0 = 26;
    public static final int ID_G1 = 3;
    public static final int ID_G2 = 6;
    public static final int ID_G3 = 2;
    public static final int ID_G4 = 27;
    public static final int ID_G6 = 34;
    public static final int ID_H0 = 27;
    public static final int ID_H1 = 4;
    public static final int ID_H2 = 7;
    public static final int ID_H4 = 30;
    public static final int ID_H6 = 35;
    /**
     * ID_I through ID_Z count 0 to 17, one per letter with no gaps. The later single-letter
     * constants ID_l to ID_s and ID_v to ID_x start again from 0.
     */
    public static final int ID_I = 0;
    public static final int ID_I0 = 28;
    public static final int ID_I1 = 5;
    public static final int ID_I2 = 8;
    public static final int ID_I3 = 0;
    public static final int ID_I4 = 31;
    /**
     * ID_I5 through ID_S5 count 0 to 10. After that the run skips values: ID_T5 is 12 and ID_U5 is
     * 14, so 11 and 13 are taken by no constant in this run.
     */
    public static final int ID_I5 = 0;
    public static final int ID_I6 = 36;
    public static final int ID_J = 1;
    public static final int ID_J0 = 29;
    public static final int ID_J1 = 6;
    public static final int ID_J2 = 9;
    public static final int ID_J3 = 1;
    public static final int ID_J4 = 32;
    public static final int ID_J5 = 1;
    public static final int ID_J6 = 37;
    public static final int ID_K = 2;
    public static final int ID_K0 = 30;
    public static final int ID_K1 = 7;
    public static final int ID_K2 = 10;
    public static final int ID_K3 = 2;
    public static final int ID_K4 = 33;
    public static final int ID_K5 = 2;
    public static final int ID_K6 = 38;
    public static final int ID_L = 3;
    public static final int ID_L0 = 31;
    public static final int ID_L1 = 8;
    public static final int ID_L2 = 11;
    public static final int ID_L4 = 34;
    public static final int ID_L5 = 3;
    public static final int ID_L6 = 39;
    public static final int ID_M = 4;
    public static final int ID_M0 = 32;
    public static final int ID_M1 = 9;
    public static final int ID_M2 = 12;
    public static final int ID_M5 = 4;
    public static final int ID_M6 = 40;
    public static final int ID_N = 5;
    public static final int ID_N0 = 33;
    public static final int ID_N1 = 10;
    public static final int ID_N2 = 13;
    public static final int ID_N3 = 0;
    public static final int ID_N5 = 5;
    public static final int ID_N6 = 41;
    public static final int ID_O = 6;
    public static final int ID_O0 = 34;
    public static final int ID_O1 = 11;
    public static final int ID_O2 = 14;
    public static final int ID_O3 = 1;
    public static final int ID_O5 = 6;
    public static final int ID_O6 = 42;
    public static final int ID_P = 7;
    public static final int ID_P0 = 35;
    public static final int ID_P1 = 12;
    public static final int ID_P2 = 15;
    public static final int ID_P3 = 2;
    public static final int ID_P5 = 7;
    public static final int ID_P6 = 43;
    public static final int ID_Q = 8;
    public static final int ID_Q0 = 36;
    /**
     * ID_P1 is 12 and ID_Q1 is 15, so 13 and 14 are skipped. Likewise ID_Q2 is 16 while ID_R2 is
     * 19. The ID_?2 values count 0 to 16 from ID_A2 to ID_Q2 before that jump.
     */
    public static final int ID_Q1 = 15;
    public static final int ID_Q2 = 16;
    public static final int ID_Q3 = 3;
    public static final int ID_Q5 = 8;
    public static final int ID_Q6 = 44;
    public static final int ID_R = 9;
    public static final int ID_R0 = 37;
    public static final int ID_R1 = 16;
    public static final int ID_R2 = 19;
    public static final int ID_R3 = 4;
    public static final int ID_R5 = 9;
    public static final int ID_R6 = 45;
    public static final int ID_S = 10;
    /**
     * ID_R0 is 37 and ID_S0 is 39, so the run that began at ID_A0 = 20 skips 38. It ends at ID_U0
     * = 41, and ID_W0 starts a new count at 0.
     */
    public static final int ID_S0 = 39;
    public static final int ID_S2 = 20;
    public static final int ID_S4 = 0;
    public static final int ID_S5 = 10;
    public static final int ID_S6 = 46;
    public static final int ID_T = 11;
    public static final int ID_T0 = 40;
    public static final int ID_T1 = 0;
    public static final int ID_T5 = 12;
    public static final int ID_T6 = 47;
    public static final int ID_U = 12;
    public static final int ID_U0 = 41;
    public static final int ID_U2 = 0;
    public static final int ID_U5 = 14;
    public static final int ID_U6 = 48;
    public static final int ID_V = 13;
    public static final int ID_V1 = 0;
    public static final int ID_V2 = 1;
    public static final int ID_V6 = 49;
    public static final int ID_W = 14;
    public static final int ID_W0 = 0;
    public static final int ID_W1 = 1;
    public static final int ID_W2 = 2;
    public static final int ID_W5 = 0;
    public static final int ID_W6 = 50;
    public static final int ID_X = 15;
    public static final int ID_X0 = 1;
    public static final int ID_X4 = 0;
    public static final int ID_X6 = 51;
    public static final int ID_Y = 16;
    public static final int ID_Y0 = 2;
    public static final int ID_Y2 = 1;
    public static final int ID_Y5 = 0;
    public static final int ID_Y6 = 52;
    public static final int ID_Z = 17;
    public static final int ID_Z0 = 3;
    public static final int ID_Z2 = 2;
    public static final int ID_Z4 = 0;
    public static final int ID_Z5 = 1;
    public static final int ID_Z6 = 53;
    public static final int ID_a0 = 18;
    public static final int ID_a1 = 4;
    public static final int ID_a2 = 0;
    public static final int ID_a3 = 3;
    public static final int ID_a6 = 2;
    /**
     * ID_a7 = 54 continues directly from ID_Z6 = 53. ID_k7 = 66 is the largest value of any
     * constant here, so an array indexed by it needs at least 67 elements.
     */
    public static final int ID_a7 = 54;
    public static final int ID_b0 = 19;
    public static final int ID_b1 = 5;
    public static final int ID_b2 = 1;
    public static final int ID_b3 = 4;
    public static final int ID_b6 = 3;
    public static final int ID_b7 = 55;
    public static final int ID_c0 = 20;
    public static final int ID_c1 = 6;
    public static final int ID_c2 = 2;
    public static final int ID_c3 = 6;
    public static final int ID_c5 = 0;
    public static final int ID_c6 = 4;
    public static final int ID_c7 = 56;
    public static final int ID_d3 = 7;
    public static final int ID_d5 = 1;
    public static final int ID_d6 = 5;
    public static final int ID_d7 = 59;
    public static final int ID_e3 = 8;
    public static final int ID_e5 = 2;
    public static final int ID_e6 = 6;
    public static final int ID_e7 = 60;
    public static final int ID_f1 = 0;
    public static final int ID_f3 = 9;
    public static final int ID_f4 = 0;
    public static final int ID_f5 = 3;
    public static final int ID_f6 = 7;
    public static final int ID_f7 = 61;
    public static final int ID_g0 = 0;
    public static final int ID_g1 = 1;
    public static final int ID_g4 = 1;
    public static final int ID_g5 = 4;
    public static final int ID_g6 = 8;
    public static final int ID_g7 = 62;
    public static final int ID_h0 = 1;
    public static final int ID_h3 = 0;
    public static final int ID_h4 = 2;
    public static final int ID_h5 = 5;
    public static final int ID_h6 = 9;
    public static final int ID_h7 = 63;
    public static final int ID_i0 = 2;
    public static final int ID_i1 = 0;
    public static final int ID_i3 = 1;
    public static final int ID_i4 = 3;
    public static final int ID_i5 = 6;
    public static final int ID_i6 = 10;
    public static final int ID_i7 = 64;
    public static final int ID_j0 = 3;
    public static final int ID_j1 = 1;
    public static final int ID_j3 = 2;
    public static final int ID_j4 = 4;
    public static final int ID_j5 = 7;
    public static final int ID_j6 = 11;
    public static final int ID_j7 = 65;
    public static final int ID_k0 = 4;
    public static final int ID_k1 = 2;
    public static final int ID_k3 = 3;
    public static final int ID_k4 = 5;
    public static final int ID_k5 = 8;
    public static final int ID_k6 = 12;
    public static final int ID_k7 = 66;
    public static final int ID_l = 0;
    public static final int ID_l0 = 5;
    public static final int ID_l3 = 4;
    public static final int ID_l4 = 6;
    public static final int ID_l5 = 9;
    public static final int ID_l6 = 13;
    public static final int ID_m = 1;
    public static final int ID_m0 = 6;
    public static final int ID_m3 = 5;
    public static final int ID_m4 = 7;
    public static final int ID_m6 = 14;
    /**
     * ID_m7 restarts at 0, unlike ID_a7 through ID_k7, which hold 54 and above. ID_m7, ID_n7 and
     * ID_o7 hold 0, 1 and 2.
     */
    public static final int ID_m7 = 0;
    public static final int ID_n = 2;
    public static final int ID_n0 = 7;
    public static final int ID_n3 = 6;
    public static final int ID_n4 = 8;
    public static final int ID_n6 = 15;
    public static final int ID_n7 = 1;
    public static final int ID_o = 3;
    public static final int ID_o0 = 8;
    public static final int ID_o3 = 7;
    public static final int ID_o4 = 9;
    public static final int ID_o6 = 16;
    public static final int ID_o7 = 2;
    public static final int ID_p = 4;
    public static final int ID_p0 = 9;
    public static final int ID_p3 = 8;
    public static final int ID_p4 = 10;
    public static final int ID_p6 = 17;
    public static final int ID_q = 5;
    public static final int ID_q0 = 10;
    public static final int ID_q3 = 9;
    public static final int ID_q4 = 11;
    public static final int ID_q5 = 0;
    public static final int ID_q6 = 18;
    public static final int ID_r = 6;
    public static final int ID_r0 = 11;
    public static final int ID_r4 = 12;
    public static final int ID_r5 = 1;
    public static final int ID_r6 = 19;
    public static final int ID_s = 7;
    public static final int ID_s0 = 12;
    public static final int ID_s4 = 13;
    public static final int ID_s5 = 2;
    public static final int ID_s6 = 20;
    public static final int ID_t0 = 13;
    public static final int ID_t3 = 0;
    public static final int ID_t4 = 14;
    public static final int ID_t5 = 3;
    public static final int ID_t6 = 21;
    public static final int ID_u0 = 14;
    public static final int ID_u3 = 1;
    public static final int ID_u4 = 15;
    public static final int ID_u5 = 4;
    public static final int ID_u6 = 22;
    public static final int ID_v = 0;
    public static final int ID_v0 = 15;
    public static final int ID_v3 = 2;
    public static final int ID_v4 = 16;
    public static final int ID_v5 = 5;
    public static final int ID_v6 = 23;
    public static final int ID_w = 1;
    public static final int ID_w0 = 16;
    public static final int ID_w2 = 0;
    public static final int ID_w4 = 17;
    public static final int ID_w5 = 6;
    public static final int ID_w6 = 24;
    public static final int ID_x = 2;
    public static final int ID_x0 = 17;
    public static final int ID_x2 = 1;
    public static final int ID_x4 = 18;
    public static final int ID_x5 = 7;
    public static final int ID_x6 = 25;
    public static final int ID_y0 = 18;
    public static final int ID_y2 = 2;
    public static final int ID_y3 = 0;
    public static final int ID_y4 = 19;
    public static final int ID_y6 = 26;
    public static final int ID_z0 = 19;
    public static final int ID_z3 = 1;
    public static final int ID_z4 = 20;
    public static final int ID_z6 = 27;
    /**
     * Holds 29 values in ascending order, so valid indexes run 0 to 28. Index 28, the value of
     * ID_A6, is the largest that fits. Index 29, the value of ID_B6, would throw
     * ArrayIndexOutOfBoundsException here. Indexes 3 to 8 hold the six consecutive values
     * 2130903322 to 2130903327, which also appear in ARRAY_p7.
     */
    public static final int[] ARRAY_a = new int[]{
                    2130903105, 2130903112, 2130903113, 2130903322, 2130903323, 2130903324, 2130903325,
                    2130903326, 2130903327, 2130903365, 2130903382, 2130903383, 2130903414, 2130903518,
                    2130903525, 2130903531, 2130903532, 2130903536, 2130903555, 2130903576, 2130903703,
                    2130903807, 2130903855, 2130903862, 2130903863, 2130903964, 2130903968, 2130904094,
                    2130904107
            };
    /**
     * Has one element, so only index 0 is valid. The same value 16842931 is also the first element
     * of ARRAY_u1, ARRAY_q2 and ARRAY_e4.
     */
    public static final int[] ARRAY_b = new int[]{
                    16842931
            };
    /**
     * One element, index 0 only. Its value 16843071 is also the first element of ARRAY_e0.
     */
    public static final int[] ARRAY_c = new int[]{
                    16843071
            };
    /**
     * Has length 0. A loop over it runs zero times, but any index, even 0 (the value of ID_A1 and
     * many other constants), throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ARRAY_d = new int[]{
            };
    /**
     * Five of its six values also occur in ARRAY_a, but 2130903259 does not. Positions differ
     * between the two: 2130903518 is at index 3 here and at index 13 in ARRAY_a. An index is only
     * meaningful for the array it was chosen for.
     */
    public static final int[] ARRAY_e = new int[]{
                    2130903105, 2130903112, 2130903259, 2130903518, 2130903968, 2130904107
            };
    public static final int[] ARRAY_f = new int[]{
                    2130903436, 2130903561
            };
    /**
     * The single lower-band value 16842994 comes first, followed by seven upper-band values.
     * ARRAY_C and ARRAY_k also order their elements this way, lower band first.
     */
    public static final int[] ARRAY_g = new int[]{
                    16842994, 2130903166, 2130903167, 2130903691, 2130903692, 2130903803, 2130903917, 2130903921
            };
    /**
     * Holds the same six values in the same order as ARRAY_A5, but the two are separate array
     * objects. ARRAY_h == ARRAY_A5 is false while Arrays.equals(ARRAY_h, ARRAY_A5) is true.
     * Writing into an element of one leaves the other unchanged.
     */
    public static final int[] ARRAY_h = new int[]{
                    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };
    /**
     * Its second element, 16843161, is also the first element of ARRAY_j and the only element of
     * ARRAY_B5. It sits at index 1 here and at index 0 in both of the others.
     */
    public static final int[] ARRAY_i = new int[]{
                    16842960, 16843161
            };
    /**
     * Four values: 16843161, then three consecutive values from 16843849 to 16843851.
     */
    public static final int[] ARRAY_j = new int[]{
                    16843161, 16843849, 16843850, 16843851
            };
    /**
     * Eight elements: three in the lower band, then five in the upper band. 2130903414, at index 3
     * here, is also the only element of ARRAY_x1 and occurs in ARRAY_a, ARRAY_F, ARRAY_y1,
     * ARRAY_C1, ARRAY_z2, ARRAY_c4, ARRAY_e4 and ARRAY_p5.
     */
    public static final int[] ARRAY_k = new int[]{
                    16842964, 16843919, 16844096, 2130903414, 2130903437, 2130903681, 2130903682, 2130903954
            };
    /**
     * Four values from 2130903948 to 2130903952 with 2130903950 absent, so 2130903951 sits at
     * index 2, not 3. 2130903950 appears instead in ARRAY_r3.
     */
    public static final int[] ARRAY_t = new int[]{
                    2130903948, 2130903949, 2130903951, 2130903952
            };
    /**
     * Three consecutive values, 2130903677 to 2130903679, at indexes 0 to 2.
     */
    public static final int[] ARRAY_u = new int[]{
                    2130903677, 2130903678, 2130903679
            };
    public static final int[] ARRAY_y = new int[]{
                    16843033, 2130903939, 2130904092, 2130904093
            };
    /**
     * One lower-band value followed by three consecutive upper-band values. The first value,
     * 16843074, also appears at index 2 of ARRAY_D5.
     */
    public static final int[] ARRAY_z = new int[]{
                    16843074, 2130904088, 2130904089, 2130904090
            };
    /**
     * Seven values, all in the lower band. Its first value, 16842804, is also the first element of
     * ARRAY_B, ARRAY_f0, ARRAY_H3, ARRAY_l7 and ARRAY_q7.
     */
    public static final int[] ARRAY_A = new int[]{
                    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
            };
    /**
     * 22 elements, valid indexes 0 to 21. Its values 2130903497, 2130903506, 2130904009 and
     * 2130904064 are also the last four elements of ARRAY_H5. They are not the last four here,
     * because 2130903602 and 2130903684 come between them.
     */
    public static final int[] ARRAY_B = new int[]{
                    16842804, 2130903099, 2130903100, 2130903101, 2130903102, 2130903103, 2130903395, 2130903396,
                    2130903397, 2130903398, 2130903400, 2130903401, 2130903402, 2130903403, 2130903418, 2130903466,
                    2130903497, 2130903506, 2130903602, 2130903684, 2130904009, 2130904064
            };
    /**
     * The longest array here, with 127 elements in ascending order and valid indexes 0 to 126. The
     * largest index constant, ID_k7 = 66, fits within it. The first two elements are in the lower
     * band and the other 125 in the upper band.
     */
    public static final int[] ARRAY_C = new int[]{
                    16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
                    2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
                    2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
                    2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
                    2130903073, 2130903074, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903098,
                    2130903141, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903169, 2130903170,
                    2130903203, 2130903213, 2130903272, 2130903273, 2130903274, 2130903276, 2130903277, 2130903278,
                    2130903279, 2130903296, 2130903298, 2130903309, 2130903337, 2130903379, 2130903380, 2130903381,
                    2130903385, 2130903390, 2130903407, 2130903408, 2130903411, 2130903412, 2130903413, 2130903531,
                    2130903549, 2130903687, 2130903688, 2130903689, 2130903690, 2130903693, 2130903694, 2130903695,
                    2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903832, 2130903833,
                    2130903834, 2130903854, 2130903856, 2130903870, 2130903872, 2130903873, 2130903874, 2130903897,
                    2130903898, 2130903899, 2130903900, 2130903931, 2130903932, 2130903975, 2130904032, 2130904034,
                    2130904035, 2130904036, 2130904038, 2130904039, 2130904040, 2130904041, 2130904052, 2130904053,
                    2130904109, 2130904110, 2130904112, 2130904113, 2130904154, 2130904168, 2130904169, 2130904170,
                    2130904171, 2130904172, 2130904173, 2130904174, 2130904175, 2130904176, 2130904177
            };
    /**
     * Twelve upper-band values, indexes 0 to 11. 2130904152 and 2130904153 close the array.
     */
    public static final int[] ARRAY_D = new int[]{
                    2130903106, 2130903116, 2130903117, 2130903119, 2130903120, 2130903121, 2130903533, 2130903534,
                    2130903753, 2130903813, 2130904152, 2130904153
            };
    /**
     * Nine values: one lower-band value at index 0, then eight upper-band values.
     */
    public static final int[] ARRAY_E = new int[]{
                    16843065, 2130903523, 2130903556, 2130903764, 2130903910, 2130903912, 2130904121, 2130904124,
                    2130904126
            };
    /**
     * Twelve values, all in the upper band. 2130903825, 2130903827 and 2130903828 also appear in
     * ARRAY_H and ARRAY_i2.
     */
    public static final int[] ARRAY_F = new int[]{
                    2130903114, 2130903414, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903526,
                    2130903806, 2130903825, 2130903827, 2130903828
            };
    /**
     * Two values: 16843072, which also occurs in ARRAY_e0, then one upper-band value.
     */
    public static final int[] ARRAY_G = new int[]{
                    16843072, 2130903570
            };
    /**
     * 22 elements. It contains all seven values of ARRAY_i2, in the same order but shifted. For
     * example, 2130903710 is at index 13 here and at index 0 in ARRAY_i2, so an index valid for
     * one does not select the same value in the other.
     */
    public static final int[] ARRAY_H = new int[]{
                    16843039, 16843040, 16843840, 2130903114, 2130903128, 2130903129, 2130903130, 2130903131,
                    2130903132, 2130903134, 2130903135, 2130903136, 2130903512, 2130903710, 2130903711, 2130903712,
                    2130903825, 2130903827, 2130903828, 2130903831, 2130903904, 2130903907
            };
    /**
     * One element, so index 0 is the only valid index.
     */
    public static final int[] ARRAY_d0 = new int[]{
                    2130903083
            };
    /**
     * 13 elements. Its values 2130903328, 2130903329, 2130903331, 2130903332 and 2130903334 also
     * appear in ARRAY_m5, which also holds 2130903330 and 2130903333 between them. The shared
     * values therefore sit at different indexes in the two arrays.
     */
    public static final int[] ARRAY_e0 = new int[]{
                    16843071, 16843072, 2130903180, 2130903181, 2130903182, 2130903184, 2130903185, 2130903186,
                    2130903328, 2130903329, 2130903331, 2130903332, 2130903334
            };
    /**
     * 42 elements, valid indexes 0 to 41. Indexes 0 to 6 hold lower-band values and indexes 7 to
     * 41 hold upper-band values. Its 2130903904 and 2130903907 are the two values of ARRAY_A3.
     */
    public static final int[] ARRAY_f0 = new int[]{
                    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903206, 2130903207,
                    2130903211, 2130903212, 2130903214, 2130903215, 2130903216, 2130903218, 2130903219, 2130903220,
                    2130903221, 2130903222, 2130903223, 2130903224, 2130903229, 2130903230, 2130903231, 2130903233,
                    2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258, 2130903428,
                    2130903524, 2130903537, 2130903541, 2130903885, 2130903904, 2130903907, 2130903914, 2130904054,
                    2130904069
            };
    /**
     * Seven values. 2130903901 and 2130903923 are also in ARRAY_T2, where they are at indexes 1
     * and 2 rather than 4 and 6.
     */
    public static final int[] ARRAY_V0 = new int[]{
                    2130903205, 2130903225, 2130903226, 2130903227, 2130903901, 2130903922, 2130903923
            };
    public static final int[] ARRAY_d1 = new int[]{
                    2130903557, 2130903559, 2130903560
            };
    public static final int[] ARRAY_e1 = new int[]{
                    2130903248, 2130903251
            };
    /**
     * Three values. The middle one, 2130903741, is the only element of ARRAY_R4.
     */
    public static final int[] ARRAY_h1 = new int[]{
                    2130903249, 2130903741, 2130903902
            };
    /**
     * 23 upper-band values, indexes 0 to 22. 2130904094 also occurs in ARRAY_a and ARRAY_p7.
     */
    public static final int[] ARRAY_l1 = new int[]{
                    2130903263, 2130903264, 2130903265, 2130903335, 2130903439, 2130903440, 2130903441, 2130903442,
                    2130903443, 2130903444, 2130903445, 2130903446, 2130903453, 2130903508, 2130903756, 2130903892,
                    2130903894, 2130903955, 2130904094, 2130904096, 2130904097, 2130904104, 2130904108
            };
    public static final int[] ARRAY_m1 = new int[]{
                    2130903615, 2130903616
            };
    /**
     * Five values. 16844359, at index 2, is the largest lower-band value in any array here.
     */
    public static final int[] ARRAY_n1 = new int[]{
                    16843173, 16843551, 16844359, 2130903084, 2130903598
            };
    public static final int[] ARRAY_o1 = new int[]{
                    16843015, 2130903164, 2130903171, 2130903172
            };
    /**
     * Long array that shares most of its values with ARRAY_q1 and ARRAY_s1. Each of the three has
     * values the others lack, so a value's index differs between them. 2130903635 and 2130903658
     * are in this array but not in ARRAY_s1, so values after them sit at lower indexes in
     * ARRAY_s1.
     */
    public static final int[] ARRAY_p1 = new int[]{
                    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                    16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130903088, 2130903089, 2130903123, 2130903124, 2130903125, 2130903199, 2130903317, 2130903318,
                    2130903394, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903483,
                    2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903491, 2130903492,
                    2130903493, 2130903494, 2130903495, 2130903514, 2130903617, 2130903618, 2130903619, 2130903620,
                    2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628,
                    2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636,
                    2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644,
                    2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652,
                    2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660,
                    2130903661, 2130903662, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669,
                    2130903670, 2130903671, 2130903672, 2130903675, 2130903680, 2130903797, 2130903798, 2130903840,
                    2130903847, 2130903852, 2130903864, 2130903865, 2130903866, 2130904129, 2130904131, 2130904133,
                    2130904159
            };
    /**
     * Compared with ARRAY_p1, it holds 2130903609 and 2130903676, which ARRAY_p1 lacks. It ends at
     * 2130903680, without ARRAY_p1's later upper-band values such as 2130904159.
     */
    public static final int[] ARRAY_q1 = new int[]{
                    16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                    16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
                    16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903123, 2130903124,
                    2130903125, 2130903199, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241, 2130903314,
                    2130903317, 2130903318, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482,
                    2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903491,
                    2130903492, 2130903493, 2130903494, 2130903495, 2130903514, 2130903609, 2130903617, 2130903618,
                    2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626,
                    2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634,
                    2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642,
                    2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650,
                    2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658,
                    2130903659, 2130903660, 2130903661, 2130903662, 2130903664, 2130903665, 2130903666, 2130903667,
                    2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903675, 2130903676, 2130903680
            };
    public static final int[] ARRAY_r1 = new int[]{
                    2130903320, 2130903851
            };
    /**
     * Shares its long upper-band run with ARRAY_p1 but skips 2130903635 and 2130903658. It adds
     * the lower-band pair 16843189 and 16843190, which ARRAY_p1 does not contain.
     */
    public static final int[] ARRAY_s1 = new int[]{
                    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
                    16843770, 16843840, 2130903088, 2130903089, 2130903123, 2130903124, 2130903125, 2130903199,
                    2130903313, 2130903317, 2130903318, 2130903378, 2130903394, 2130903477, 2130903478, 2130903479,
                    2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487,
                    2130903488, 2130903489, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903514,
                    2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624,
                    2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632,
                    2130903633, 2130903634, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641,
                    2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649,
                    2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657,
                    2130903659, 2130903660, 2130903661, 2130903662, 2130903664, 2130903665, 2130903666, 2130903667,
                    2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903675, 2130903680, 2130903797,
                    2130903798, 2130903840, 2130903847, 2130903852, 2130903866, 2130904131, 2130904133
            };
    public static final int[] ARRAY_t1 = new int[]{
                    2130903597, 2130903953
            };
    /**
     * Seven values, starting with the same 16842931 that forms ARRAY_b.
     */
    public static final int[] ARRAY_u1 = new int[]{
                    16842931, 2130903612, 2130903613, 2130903614, 2130903663, 2130903673, 2130903674
            };
    /**
     * Eleven values. The run from 2130903359 to 2130903368 skips 2130903365, which occurs in
     * ARRAY_a instead.
     */
    public static final int[] ARRAY_v1 = new int[]{
                    2130903096, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363, 2130903364, 2130903366,
                    2130903367, 2130903368, 2130903762
            };
    public static final int[] ARRAY_w1 = new int[]{
                    2130903094, 2130903095, 2130903122, 2130903271, 2130903399, 2130903511, 2130903930, 2130904076
            };
    /**
     * One element, 2130903414, which also occurs in many larger arrays such as ARRAY_k and
     * ARRAY_C1.
     */
    public static final int[] ARRAY_x1 = new int[]{
                    2130903414
            };
    public static final int[] ARRAY_y1 = new int[]{
                    2130903262, 2130903414, 2130903447, 2130903524, 2130903914, 2130903918
            };
    /**
     * Two consecutive values. Its first, 2130903126, is also the only element of ARRAY_S1.
     */
    public static final int[] ARRAY_z1 = new int[]{
                    2130903126, 2130903127
            };
    /**
     * 17 elements: one lower-band value, 16842766, then sixteen upper-band values. Among them are
     * 2130903904 and 2130903907, the pair that makes up ARRAY_A3.
     */
    public static final int[] ARRAY_C1 = new int[]{
                    16842766, 2130903114, 2130903115, 2130903140, 2130903414, 2130903428, 2130903459, 2130903460,
                    2130903524, 2130903535, 2130903755, 2130903861, 2130903885, 2130903904, 2130903907, 2130903914,
                    2130904148
            };
    public static final int[] ARRAY_S1 = new int[]{
                    2130903126
            };
    public static final int[] ARRAY_U1 = new int[]{
                    2130903587, 2130903685
            };
    /**
     * Seven consecutive values from 2130903498 to 2130903504, so index n holds 2130903498 + n. For
     * example, index 4 holds 2130903502.
     */
    public static final int[] ARRAY_X1 = new int[]{
                    2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504
            };
    /**
     * Ten values: five lower-band, then five upper-band. 2130903506 also appears in ARRAY_B and
     * ARRAY_H5.
     */
    public static final int[] ARRAY_Y1 = new int[]{
                    16844082, 16844083, 16844095, 16844143, 16844144, 2130903496, 2130903505, 2130903506, 2130903507,
                    2130904138
            };
    public static final int[] ARRAY_Z1 = new int[]{
                    16843017, 16843264, 2130903509
            };
    /**
     * Three values. ARRAY_e2 is this array without its middle element, so 16842961 is at index 2
     * here but at index 1 in ARRAY_e2.
     */
    public static final int[] ARRAY_d2 = new int[]{
                    16842755, 16842960, 16842961
            };
    public static final int[] ARRAY_e2 = new int[]{
                    16842755, 16842961
            };
    /**
     * Twelve values, all in the lower band, indexes 0 to 11.
     */
    public static final int[] ARRAY_f2 = new int[]{
                    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                    16844049, 16844050, 16844051
            };
    public static final int[] ARRAY_g2 = new int[]{
                    16843173, 16844052
            };
    public static final int[] ARRAY_h2 = new int[]{
                    2130903086, 2130903137, 2130903158, 2130903336, 2130903356, 2130903550, 2130903551, 2130903552,
                    2130903553, 2130903823, 2130903887, 2130903888, 2130903889, 2130904161
            };
    /**
     * Seven values, all also present in ARRAY_H. Four of them, 2130903825, 2130903827, 2130903828
     * and 2130903831, are also in ARRAY_F or ARRAY_d4.
     */
    public static final int[] ARRAY_i2 = new int[]{
                    2130903710, 2130903711, 2130903712, 2130903825, 2130903827, 2130903828, 2130903831
            };
    /**
     * 19 values. Its indexes 1 to 11 hold exactly the first eleven elements of ARRAY_r7, at
     * indexes 0 to 10 there. A value such as 16843770 is therefore one position later here than in
     * ARRAY_r7.
     */
    public static final int[] ARRAY_j2 = new int[]{
                    16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130903358, 2130903510, 2130903797, 2130903799, 2130904129,
                    2130904131, 2130904133
            };
    /**
     * 21 values that match ARRAY_m2 up to 2130904133. After that, this array ends with 2130904163
     * to 2130904167, while ARRAY_m2 ends with 2130904162 to 2130904166. Equal lengths do not mean
     * equal contents.
     */
    public static final int[] ARRAY_k2 = new int[]{
                    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                    16843840, 2130903358, 2130903510, 2130903797, 2130903799, 2130904131, 2130904133, 2130904163,
                    2130904164, 2130904165, 2130904166, 2130904167
            };
    public static final int[] ARRAY_l2 = new int[]{
                    2130903358, 2130903394, 2130903510, 2130903595, 2130903799, 2130903840, 2130903842, 2130903843,
                    2130903844, 2130903845, 2130903924, 2130904131
            };
    public static final int[] ARRAY_m2 = new int[]{
                    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                    16843840, 2130903358, 2130903510, 2130903797, 2130903799, 2130904131, 2130904133, 2130904162,
                    2130904163, 2130904164, 2130904165, 2130904166
            };
    public static final int[] ARRAY_n2 = new int[]{
                    2130903510, 2130903799, 2130903800, 2130903801, 2130903815, 2130903817, 2130903818, 2130904135,
                    2130904136, 2130904137, 2130904156, 2130904157, 2130904158
            };
    /**
     * Long array whose upper-band run matches ARRAY_p1's closely. It skips 2130903651 and ends
     * with 2130903754, 2130903758, 2130903763 and 2130903767, none of which ARRAY_p1 contains.
     */
    public static final int[] ARRAY_o2 = new int[]{
                    16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                    2130903123, 2130903124, 2130903125, 2130903199, 2130903317, 2130903318, 2130903514, 2130903617,
                    2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625,
                    2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633,
                    2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641,
                    2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649,
                    2130903650, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658,
                    2130903659, 2130903660, 2130903661, 2130903662, 2130903664, 2130903665, 2130903666, 2130903667,
                    2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903675, 2130903680, 2130903754,
                    2130903758, 2130903763, 2130903767
            };
    public static final int[] ARRAY_p2 = new int[]{
                    16842927, 16842948, 16843046, 16843047, 16843048, 2130903383, 2130903388, 2130903759, 2130903913
            };
    /**
     * Four values, all in the lower band. 16842996 and 16842997 also appear in ARRAY_p1, ARRAY_q1,
     * ARRAY_s1 and ARRAY_o2.
     */
    public static final int[] ARRAY_q2 = new int[]{
                    16842931, 16842996, 16842997, 16843137
            };
    public static final int[] ARRAY_r2 = new int[]{
                    2130903554, 2130903558
            };
    public static final int[] ARRAY_s2 = new int[]{
                    16843436, 16843437
            };
    /**
     * Four consecutive values from 2130903107 to 2130903110, so index n holds 2130903107 + n.
     */
    public static final int[] ARRAY_t2 = new int[]{
                    2130903107, 2130903108, 2130903109, 2130903110
            };
    /**
     * Six consecutive values from 2130903713 to 2130903718, indexes 0 to 5.
     */
    public static final int[] ARRAY_u2 = new int[]{
                    2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718
            };
    public static final int[] ARRAY_v2 = new int[]{
                    16843296, 2130903919, 2130903920
            };
    /**
     * 21 values. Indexes 1 to 4 hold 16843191 to 16843194, which are indexes 0 to 3 of ARRAY_g3.
     */
    public static final int[] ARRAY_z2 = new int[]{
                    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903114, 2130903115, 2130903344,
                    2130903414, 2130903536, 2130903538, 2130903539, 2130903540, 2130903542, 2130903543, 2130903885,
                    2130903904, 2130903907, 2130903956, 2130903957
            };
    public static final int[] ARRAY_T2 = new int[]{
                    2130903204, 2130903901, 2130903923
            };
    /**
     * Ten values. The last one, 2130904180, is the largest upper-band value in any array here.
     */
    public static final int[] ARRAY_X2 = new int[]{
                    16843277, 2130903369, 2130903370, 2130903371, 2130903372, 2130903812, 2130903871, 2130904178,
                    2130904179, 2130904180
            };
    public static final int[] ARRAY_g3 = new int[]{
                    16843191, 16843192, 16843193, 16843194, 2130903568, 2130903580, 2130903581, 2130903588,
                    2130903589, 2130903593
            };
    public static final int[] ARRAY_r3 = new int[]{
                    16843237, 2130903183, 2130903206, 2130903208, 2130903209, 2130903210, 2130903211, 2130903885,
                    2130903904, 2130903907, 2130903950, 2130903956, 2130903957
            };
    /**
     * Three values. ARRAY_x3 holds its first and last, and ARRAY_E5 holds only the last,
     * 2130904149, which is at index 2 here, 1 in ARRAY_x3 and 0 in ARRAY_E5.
     */
    public static final int[] ARRAY_s3 = new int[]{
                    2130903171, 2130903198, 2130904149
            };
    public static final int[] ARRAY_w3 = new int[]{
                    2130903384, 2130903386, 2130903387, 2130903389, 2130903603
            };
    public static final int[] ARRAY_x3 = new int[]{
                    2130903171, 2130904149
            };
    /**
     * Two values, 2130903904 and 2130903907, which also occur together in ARRAY_H, ARRAY_f0,
     * ARRAY_C1, ARRAY_z2, ARRAY_r3, ARRAY_e4, ARRAY_m5 and ARRAY_X5.
     */
    public static final int[] ARRAY_A3 = new int[]{
                    2130903904, 2130903907
            };
    /**
     * Same length as ARRAY_H3, and the two agree at indexes 1 and 2. They differ only at index 0,
     * where this array holds 16843958 and ARRAY_H3 holds 16842804.
     */
    public static final int[] ARRAY_D3 = new int[]{
                    16843958, 16844159, 2130903684
            };
    public static final int[] ARRAY_H3 = new int[]{
                    16842804, 16844159, 2130903684
            };
    public static final int[] ARRAY_L3 = new int[]{
                    2130903250, 2130903596
            };
    public static final int[] ARRAY_M3 = new int[]{
                    2130903704, 2130903706, 2130903806, 2130903965, 2130904095
            };
    /**
     * Six lower-band values. Five of them also appear in ARRAY_T3, but 16843232 does not, because
     * ARRAY_T3 continues from 16843231 with 16843233.
     */
    public static final int[] ARRAY_S3 = new int[]{
                    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
            };
    public static final int[] ARRAY_T3 = new int[]{
                    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903085, 2130903321,
                    2130903542, 2130903543, 2130903814, 2130903911, 2130904115
            };
    public static final int[] ARRAY_U3 = new int[]{
                    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903860, 2130903958
            };
    /**
     * Six consecutive values, 2130903768 to 2130903773, indexes 0 to 5.
     */
    public static final int[] ARRAY_V3 = new int[]{
                    2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773
            };
    public static final int[] ARRAY_W3 = new int[]{
                    2130903088, 2130903089, 2130903394, 2130903796, 2130903798, 2130903840, 2130903864, 2130903865,
                    2130903866, 2130904131
            };
    public static final int[] ARRAY_X3 = new int[]{
                    2130903816, 2130903819
            };
    public static final int[] ARRAY_Y3 = new int[]{
                    2130903092, 2130903357, 2130903609, 2130903774, 2130903797, 2130903915
            };
    public static final int[] ARRAY_Z3 = new int[]{
                    2130903373, 2130903610
            };
    public static final int[] ARRAY_a4 = new int[]{
                    2130904006, 2130904007, 2130904008
            };
    public static final int[] ARRAY_b4 = new int[]{
                    16843093, 16843097, 16843173, 2130903709, 2130903904
            };
    public static final int[] ARRAY_c4 = new int[]{
                    2130903114, 2130903414, 2130903566, 2130903567, 2130903572, 2130903573, 2130903577, 2130903578,
                    2130903579, 2130903591, 2130903592, 2130903593, 2130903601, 2130903760
            };
    public static final int[] ARRAY_d4 = new int[]{
                    2130903517, 2130903575, 2130903761, 2130903825, 2130903831
            };
    /**
     * 35 values, valid indexes 0 to 34. The first four are in the lower band, and all but one of
     * them (16842973) also appear in other arrays such as ARRAY_b and ARRAY_k.
     */
    public static final int[] ARRAY_e4 = new int[]{
                    16842931, 16842964, 16842973, 16843039, 2130903143, 2130903386, 2130903387, 2130903405,
                    2130903414, 2130903517, 2130903567, 2130903569, 2130903571, 2130903572, 2130903573, 2130903574,
                    2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586,
                    2130903590, 2130903593, 2130903594, 2130903760, 2130903904, 2130903907, 2130903959, 2130903960,
                    2130903961, 2130903962, 2130904116
            };
    public static final int[] ARRAY_M4 = new int[]{
                    2130903247, 2130904005
            };
    public static final int[] ARRAY_N4 = new int[]{
                    2130903097, 2130903391, 2130903392, 2130903393, 2130903683, 2130903750, 2130903757, 2130903802,
                    2130903810, 2130903821, 2130903886, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938,
                    2130904117, 2130904118, 2130904119
            };
    public static final int[] ARRAY_O4 = new int[]{
                    16843126, 16843465, 2130903822
            };
    public static final int[] ARRAY_P4 = new int[]{
                    2130903947
            };
    public static final int[] ARRAY_Q4 = new int[]{
                    16842972, 16843551, 2130903651, 2130903797, 2130904159
            };
    public static final int[] ARRAY_R4 = new int[]{
                    2130903741
            };
    public static final int[] ARRAY_T4 = new int[]{
                    2130903765, 2130904151
            };
    public static final int[] ARRAY_U4 = new int[]{
                    2130903824, 2130903830
            };
    public static final int[] ARRAY_V4 = new int[]{
                    16842948, 16842987, 16842993, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465,
                    2130903611, 2130903884, 2130903929, 2130903940
            };
    public static final int[] ARRAY_W4 = new int[]{
                    2130903562
            };
    public static final int[] ARRAY_Y4 = new int[]{
                    2130903133
            };
    public static final int[] ARRAY_a5 = new int[]{
                    16842970, 16843039, 16843296, 16843364, 2130903252, 2130903312, 2130903374, 2130903513,
                    2130903544, 2130903608, 2130903867, 2130903868, 2130903895, 2130903896, 2130903963, 2130903972,
                    2130904160
            };
    /**
     * Ten values from 2130903339 to 2130903349 with 2130903344 absent. The value at index 5 is
     * therefore 2130903345, not 2130903344. 2130903344 occurs in ARRAY_z2 instead.
     */
    public static final int[] ARRAY_b5 = new int[]{
                    2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903345, 2130903346, 2130903347,
                    2130903348, 2130903349
            };
    public static final int[] ARRAY_m5 = new int[]{
                    2130903328, 2130903329, 2130903330, 2130903331, 2130903332, 2130903333, 2130903334, 2130903904,
                    2130903907, 2130903956, 2130903957
            };
    public static final int[] ARRAY_n5 = new int[]{
                    16842766, 16842788, 16843078, 16843486, 16843487, 2130903515, 2130903516, 2130903599, 2130903600,
                    2130904077, 2130904078, 2130904079, 2130904080, 2130904081, 2130904085, 2130904086, 2130904087,
                    2130904091, 2130904121, 2130904122, 2130904123, 2130904125
            };
    public static final int[] ARRAY_o5 = new int[]{
                    2130903926, 2130903927, 2130903928
            };
    public static final int[] ARRAY_p5 = new int[]{
                    16843039, 2130903076, 2130903090, 2130903111, 2130903114, 2130903115, 2130903414, 2130903751
            };
    public static final int[] ARRAY_y5 = new int[]{
                    16842930, 16843126, 16843131, 16843362, 2130903855
            };
    public static final int[] ARRAY_z5 = new int[]{
                    16842960, 2130903319
            };
    /**
     * Same six values as ARRAY_h, as a separate array object, so a change to one array's elements
     * does not show in the other.
     */
    public static final int[] ARRAY_A5 = new int[]{
                    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };
    /**
     * One element, 16843161, which is also the last element of ARRAY_i and the first of ARRAY_j.
     */
    public static final int[] ARRAY_B5 = new int[]{
                    16843161
            };
    public static final int[] ARRAY_C5 = new int[]{
                    2130903375
            };
    public static final int[] ARRAY_D5 = new int[]{
                    16843044, 16843045, 16843074, 2130903916, 2130903933, 2130903973, 2130903974, 2130903976,
                    2130904082, 2130904083, 2130904084, 2130904120, 2130904127, 2130904128
            };
    public static final int[] ARRAY_E5 = new int[]{
                    2130904149
            };
    public static final int[] ARRAY_F5 = new int[]{
                    16842754, 16842994, 16843087
            };
    /**
     * 26 values from 2130903977 to 2130904004. The values 2130903999 and 2130904001 are absent, so
     * the value at index n is 2130903977 + n only for n up to 21.
     */
    public static final int[] ARRAY_G5 = new int[]{
                    2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982, 2130903983, 2130903984,
                    2130903985, 2130903986, 2130903987, 2130903988, 2130903989, 2130903990, 2130903991, 2130903992,
                    2130903993, 2130903994, 2130903995, 2130903996, 2130903997, 2130903998, 2130904000, 2130904002,
                    2130904003, 2130904004
            };
    /**
     * 16 values. The last four, 2130903497, 2130903506, 2130904009 and 2130904064, also appear in
     * ARRAY_B.
     */
    public static final int[] ARRAY_H5 = new int[]{
                    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130903497, 2130903506, 2130904009, 2130904064
            };
    public static final int[] ARRAY_V5 = new int[]{
                    2130904059
            };
    public static final int[] ARRAY_X5 = new int[]{
                    16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903147, 2130903148,
                    2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156,
                    2130903157, 2130903350, 2130903351, 2130903352, 2130903353, 2130903354, 2130903355, 2130903420,
                    2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903429, 2130903430, 2130903431,
                    2130903432, 2130903433, 2130903434, 2130903435, 2130903438, 2130903519, 2130903520, 2130903521,
                    2130903522, 2130903527, 2130903528, 2130903529, 2130903530, 2130903835, 2130903836, 2130903837,
                    2130903838, 2130903839, 2130903848, 2130903849, 2130903850, 2130903857, 2130903858, 2130903859,
                    2130903904, 2130903907, 2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903969,
                    2130903970, 2130903971
            };
    public static final int[] ARRAY_l7 = new int[]{
                    16842804, 2130903426, 2130903427
            };
    /**
     * 30 values, valid indexes 0 to 29. Indexes 5 to 10 hold 2130903322 to 2130903327, the same
     * run found at indexes 3 to 8 of ARRAY_a.
     */
    public static final int[] ARRAY_p7 = new int[]{
                    16842927, 16843072, 2130903165, 2130903260, 2130903261, 2130903322, 2130903323, 2130903324,
                    2130903325, 2130903326, 2130903327, 2130903703, 2130903705, 2130903752, 2130903760, 2130903804,
                    2130903805, 2130903855, 2130903964, 2130903966, 2130903967, 2130904094, 2130904098, 2130904099,
                    2130904100, 2130904101, 2130904102, 2130904103, 2130904105, 2130904106
            };
    public static final int[] ARRAY_q7 = new int[]{
                    16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903114
            };
    /**
     * Twelve values. The first eleven match ARRAY_j2 from its index 1 onward, and the last,
     * 2130904129, also appears in ARRAY_j2 and ARRAY_p1.
     */
    public static final int[] ARRAY_r7 = new int[]{
                    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130904129
            };
    public static final int[] ARRAY_s7 = new int[]{
                    16842960, 2130903104, 2130903315, 2130903316, 2130903409, 2130903610, 2130903794, 2130903840,
                    2130903941, 2130904130, 2130904132
            };
    /**
     * Five values. The first, 2130903319, is also the second element of ARRAY_z5.
     */
    public static final int[] ARRAY_t7 = new int[]{
                    2130903319, 2130903880, 2130903881, 2130903882, 2130903883
            };
    /**
     * Its first element, 16842752, is the smallest value in any array here.
     */
    public static final int[] ARRAY_u7 = new int[]{
                    16842752, 16842970, 2130903826, 2130903829, 2130904074
            };
    /**
     * Three values. 2130903114 and 2130903115 also follow a single lower-band value in ARRAY_C1
     * and ARRAY_z2.
     */
    public static final int[] ARRAY_v7 = new int[]{
                    16842964, 2130903114, 2130903115
            };
    /**
     * One element, 16842948, which is also the first element of ARRAY_p1, ARRAY_q1, ARRAY_s1,
     * ARRAY_o2 and ARRAY_V4.
     */
    public static final int[] ARRAY_w7 = new int[]{
                    16842948
            };
    /**
     * Three lower-band values. 16842994 also opens ARRAY_g and appears in ARRAY_F5.
     */
    public static final int[] ARRAY_x7 = new int[]{
                    16842960, 16842994, 16842995
            };
}
