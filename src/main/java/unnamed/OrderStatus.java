/*
 * Nine order states; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum OrderStatus {
    CREATED,
    AWAITING_PAYMENT,
    PAID,
    ACTIVATING,
    ACTIVE,
    EXPIRED,
    CANCELLED,
    FAILED,
    MANUAL_REVIEW
}
