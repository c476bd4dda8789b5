package unnamed;

/**
 * An enum whose switch tables stand in EnumSwitchMaps and EnumMappings. The source keeps only its
 * ordinals, not its constants' names: the tables need 6 of them (the highest ordinal stored is 5).
 */
public enum PhaseKind {
    CASE_0,
    CASE_1,
    CASE_2,
    CASE_3,
    CASE_4,
    CASE_5;
}
