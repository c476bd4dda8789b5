package unnamed;

/**
 * An enum whose switch table stands in EnumMappings. The source keeps only its ordinals, not its
 * constants' names: the table needs 5 of them (the highest ordinal it stores is 4).
 */
public enum StateKind {
    CASE_0,
    CASE_1,
    CASE_2,
    CASE_3,
    CASE_4;
}
