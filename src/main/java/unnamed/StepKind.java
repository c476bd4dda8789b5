package unnamed;

/**
 * An enum whose switch table stands in EnumSwitchMaps. The source keeps only its ordinals, not its
 * constants' names: the table needs 4 of them (the highest ordinal it stores is 3).
 */
public enum StepKind {
    CASE_0,
    CASE_1,
    CASE_2,
    CASE_3;
}
