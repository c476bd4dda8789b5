package unnamed;

/**
 * An enum whose switch table stands in EnumSwitchMaps. The source keeps only its ordinals, not its
 * constants' names: the table needs 3 of them (the highest ordinal it stores is 2).
 */
public enum StageKind {
    CASE_0,
    CASE_1,
    CASE_2;
}
