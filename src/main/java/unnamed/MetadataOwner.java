package unnamed;

/** Something queued with request bookkeeping (id, times, attempts): the support outcome answer. */
public interface MetadataOwner {
    RequestMeta metadata();
}
