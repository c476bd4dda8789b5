// Part of the stand-in for the app's own server (mobile-api.example): the support paths.
package mobileapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Support: the signed-in chat (support/chat/...: the account's thread, its history by pages with a
 * {@code before} cursor, messages by client_message_id, attachments announced, uploaded or
 * cancelled by id) with the envelope SupportChatClient reads ({@code "ok": true}); and conversations
 * without sign-in (support/conversations, GET .../{id}, .../{id}/messages) in ConversationCodec's
 * form. Operator replies come only from {@link ServerState#operatorReply}.
 */
public final class SupportHandler extends Area {
    static final int PAGE = 20;
    /** A user's messages within a minute; one more is refused with 429 until the minute has passed. */
    static final int MESSAGES_PER_MINUTE = 5;
    static final long MAX_FILE = 10L * 1024 * 1024;
    static final long MAX_TOTAL = 25L * 1024 * 1024;
    static final String CHAT = "support/chat/";
    static final String ATTACHMENTS = CHAT + "attachments/";
    static final String CONVERSATIONS = "support/conversations";

    public SupportHandler(ServerState state) {
        super(state);
    }

    @Override
    public boolean answer(Call call) throws Exception {
        if (!call.host.equals(MobileApiServer.API_HOST) || !call.path.startsWith("support/")) {
            return false;
        }
        if (call.path.startsWith(CONVERSATIONS)) {
            return conversation(call);
        }
        if (!call.path.startsWith(CHAT)) {
            return false;
        }
        synchronized (state) {
            ServerState.Session session = session(call);
            if (session == null) {
                return true;
            }
            ServerState.Account account = session.account;
            JSONObject body = call.body();
            if (call.is("GET", CHAT + "me")) {
                JSONArray threads = new JSONArray();
                ServerState.SupportThread thread = state.supportThreads.get(account);
                if (thread != null) {
                    threads.put(new JSONObject().put("thread_id", thread.id));
                }
                call.json(200, ok().put("threads", threads));
            } else if (call.is("POST", CHAT + "history")) {
                history(call, account, body);
            } else if (call.is("POST", CHAT + "messages")) {
                message(call, account, body);
            } else if (call.is("POST", ATTACHMENTS + "init")) {
                String name = body.optString("name");
                long size = body.optLong("size");
                if (name.isEmpty() || size <= 0 || size > MAX_FILE) {
                    call.error(413, "attachment_rejected");
                    return true;
                }
                ServerState.Attachment attachment = new ServerState.Attachment(account, name, size);
                state.attachments.put(attachment.id, attachment);
                call.json(200, ok().put("id", attachment.id));
            } else if (call.method.equals("POST") && call.path.startsWith(ATTACHMENTS)) {
                String[] parts = call.path.substring(ATTACHMENTS.length()).split("/");
                ServerState.Attachment attachment = parts.length == 2 ? state.attachments.get(parts[0]) : null;
                if (attachment == null || attachment.account != account) {
                    call.error(404, "not_found");
                } else if (parts[1].equals("upload") && attachment.status.equals("initialized")) {
                    if (call.raw.length != attachment.size) {
                        call.error(400, "size_mismatch");
                        return true;
                    }
                    attachment.content = call.raw;
                    attachment.status = "uploaded";
                    call.json(200, ok().put("file", file(attachment)));
                } else if (parts[1].equals("cancel") && !attachment.status.equals("sent")) {
                    attachment.status = "cancelled";
                    attachment.content = null;
                    call.json(200, ok());
                } else {
                    call.error(409, "attachment_state");
                }
            } else {
                return false;
            }
        }
        return true;
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("ok", true);
    }

    private static JSONObject file(ServerState.Attachment attachment) throws Exception {
        return new JSONObject().put("id", attachment.id).put("name", attachment.name).put("size", attachment.size);
    }

    /** A page of at most {@link #PAGE} messages (oldest first) ending before the cursor's message. */
    private void history(Call call, ServerState.Account account, JSONObject body) throws Exception {
        ServerState.SupportThread thread = state.supportThreads.get(account);
        if (thread == null || !thread.id.equals(body.optString("thread_id"))) {
            call.error(404, "thread_not_found");
            return;
        }
        List<ServerState.SupportMessage> messages = thread.messages;
        int end = messages.size();
        if (body.has("before")) {
            end = -1;
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).id.equals(body.getString("before"))) {
                    end = i;
                }
            }
            if (end < 0) {
                call.error(400, "invalid_cursor");
                return;
            }
        }
        int start = Math.max(0, end - PAGE);
        JSONArray page = new JSONArray();
        for (ServerState.SupportMessage message : messages.subList(start, end)) {
            JSONArray files = new JSONArray();
            for (ServerState.Attachment attachment : message.attachments) {
                files.put(file(attachment));
            }
            page.put(new JSONObject().put("id", message.id).put("role", message.role).put("text", message.text)
                    .put("attachments", files));
        }
        call.json(200, ok().put("messages", page).put("has_more", start > 0)
                .put("before", start > 0 ? messages.get(start).id : JSONObject.NULL));
    }

    /** A user's message; a client_message_id already taken answers the same thread without a second message. */
    private void message(Call call, ServerState.Account account, JSONObject body) throws Exception {
        String clientMessageId = body.optString("client_message_id");
        String text = body.optString("message").trim();
        if (clientMessageId.isEmpty() || text.isEmpty() || text.length() > 4000) {
            call.error(400, "invalid_message");
            return;
        }
        ServerState.SupportThread thread = state.threadOf(account);
        if (!thread.byClientMessageId.containsKey(clientMessageId)) {
            int recent = 0;
            for (ServerState.SupportMessage earlier : thread.messages) {
                if (earlier.role.equals("user") && earlier.sentAt > state.now() - 60_000L) {
                    recent++;
                }
            }
            if (recent >= MESSAGES_PER_MINUTE) {
                call.error(429, "rate_limited");
                return;
            }
            String reportId = body.optString("diagnostic_report_id", null);
            if (reportId != null && !state.reports.containsKey(reportId)) {
                call.error(404, "report_not_found");
                return;
            }
            List<ServerState.Attachment> files = new ArrayList<>();
            JSONArray ids = body.optJSONArray("attachment_ids");
            long total = 0;
            for (int i = 0; ids != null && i < ids.length(); i++) {
                ServerState.Attachment attachment = state.attachments.get(ids.optString(i));
                if (attachment == null || attachment.account != account || !attachment.status.equals("uploaded")) {
                    call.error(400, "attachment_not_ready");
                    return;
                }
                total += attachment.size;
                files.add(attachment);
            }
            if (files.size() > 5 || total > MAX_TOTAL) {
                call.error(413, "attachments_too_large");
                return;
            }
            for (ServerState.Attachment attachment : files) {
                attachment.status = "sent";
            }
            ServerState.SupportMessage message = new ServerState.SupportMessage("user", text, files, reportId);
            message.sentAt = state.now();
            thread.messages.add(message);
            thread.byClientMessageId.put(clientMessageId, message);
        }
        call.json(200, ok().put("thread_id", thread.id).put("message_id", thread.byClientMessageId.get(clientMessageId).id));
    }

    /** Conversations without sign-in: open one, answer its status (GET), or add a user's turn to one. */
    private boolean conversation(Call call) throws Exception {
        if (call.method.equals("GET")) {
            synchronized (state) {
                String[] parts = call.path.substring(CONVERSATIONS.length()).split("/");
                ServerState.Conversation conversation = parts.length == 2 ? state.conversations.get(parts[1]) : null;
                if (conversation == null) {
                    call.error(404, "not_found");
                } else {
                    call.json(200, conversationBody(conversation).put("messages", turns(conversation)));
                }
            }
            return true;
        }
        if (!call.method.equals("POST")) {
            return false;
        }
        JSONObject body = call.body();
        if (body.optInt("schema_version") != 1 || body.optInt("consent_version") != 1) {
            call.error(400, "invalid_request");
            return true;
        }
        synchronized (state) {
            if (call.path.equals(CONVERSATIONS)) {
                String mode = body.optString("mode");
                if (!mode.equals("message") && !mode.equals("site_not_opening") || body.optString("client_request_id").isEmpty()) {
                    call.error(400, "invalid_request");
                    return true;
                }
                ServerState.Conversation conversation = new ServerState.Conversation(mode, state.now());
                state.conversations.put(conversation.id, conversation);
                call.json(201, conversationBody(conversation).put("messages", turns(conversation)));
                return true;
            }
            String[] parts = call.path.substring(CONVERSATIONS.length()).split("/");
            ServerState.Conversation conversation = parts.length == 3 ? state.conversations.get(parts[1]) : null;
            if (conversation == null || !parts[2].equals("messages")) {
                call.error(404, "not_found");
                return true;
            }
            String text = body.optString("message").trim();
            String clientMessageId = body.optString("client_message_id");
            Object site = body.opt("site_url");
            if (text.isEmpty() || text.length() > 2500 || clientMessageId.isEmpty() || !body.has("site_url")
                    || conversation.mode.equals("site_not_opening") == (site == JSONObject.NULL)) {
                call.error(400, "invalid_request");
                return true;
            }
            boolean duplicate = conversation.byClientMessageId.containsKey(clientMessageId);
            if (!duplicate) {
                Map<String, Object> turn = new LinkedHashMap<>();
                turn.put("message_id", "turn_" + (conversation.turns.size() + 1));
                turn.put("role", "user");
                turn.put("text", text);
                turn.put("created_at_ms", state.now());
                turn.put("site_url", site == JSONObject.NULL ? null : site);
                conversation.turns.add(turn);
                conversation.byClientMessageId.put(clientMessageId, turn);
                conversation.updatedAt = state.now();
            }
            call.json(200, conversationBody(conversation).put("messages", turns(conversation)));
        }
        return true;
    }

    private static JSONObject conversationBody(ServerState.Conversation conversation) throws Exception {
        return new JSONObject().put("conversation_id", conversation.id).put("mode", conversation.mode)
                .put("status", conversation.status).put("created_at_ms", conversation.createdAt)
                .put("updated_at_ms", conversation.updatedAt).put("outcome_subject", JSONObject.NULL)
                .put("outcome_available_until_ms", JSONObject.NULL)
                // Chosen by the replacement: the interval that ConversationCodec expects for each status.
                .put("next_poll_ms", conversation.status.equals("closed") ? JSONObject.NULL
                        : conversation.status.equals("checking_site") ? 2000 : 5000);
    }

    private static JSONArray turns(ServerState.Conversation conversation) throws Exception {
        JSONArray turns = new JSONArray();
        for (Map<String, Object> turn : conversation.turns) {
            turns.put(new JSONObject().put("message_id", turn.get("message_id")).put("role", turn.get("role"))
                    .put("text", turn.get("text")).put("created_at_ms", turn.get("created_at_ms"))
                    .put("outcome_subject", JSONObject.NULL));
        }
        return turns;
    }
}
