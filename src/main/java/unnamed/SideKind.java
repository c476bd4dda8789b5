package unnamed;

/**
 * An enum whose switch table stands in EnumSwitchMaps. The source keeps only its ordinals, not its
 * constants' names: the table needs 2 of them (the highest ordinal it stores is 1).
 */
public enum SideKind {
    CASE_0,
    CASE_1;
}
