package unnamed;

/**
 * Maps a value on its own, or combines a value within a ResultScope.
 */
public interface ResultMapper {
   Object evaluate(Object value);

   Object map(ResultSource scope, Object value);

   /** The result for a transport failure; see {@link ErrorMapping#fromFailure}. */
   static AuthResult fromFailure(ErrorCode error) {
      return ErrorMapping.fromFailure(error);
   }

   /** The result for a response outside the expected statuses; see {@link ErrorMapping#fromResponse}. */
   static AuthResult fromReply(ClosableResponse reply) {
      return ErrorMapping.fromResponse(reply);
   }
}
