package unnamed;

/**
 * An enum whose switch table stands in EnumSwitchMaps. The source keeps only its ordinals, not its
 * constants' names: the table needs 17 of them (the highest ordinal it stores is 16).
 */
public enum EventKind {
    CASE_0,
    CASE_1,
    CASE_2,
    CASE_3,
    CASE_4,
    CASE_5,
    CASE_6,
    CASE_7,
    CASE_8,
    CASE_9,
    CASE_10,
    CASE_11,
    CASE_12,
    CASE_13,
    CASE_14,
    CASE_15,
    CASE_16;
}
