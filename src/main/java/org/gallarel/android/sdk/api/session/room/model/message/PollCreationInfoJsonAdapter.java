/*
 * Reads and writes PollCreationInfo as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Each key's index in options is the case number that selectName returns in fromJson, so the list
 * and the switch must change together; keys not in the list come back as -1.
 */
public final class PollCreationInfoJsonAdapter extends JsonAdapter<PollCreationInfo> {
   private final JsonReader.Options options = JsonReader.Options.of("question", "kind", "max_selections", "answers");
   private final JsonAdapter<PollQuestion> nullablePollQuestionAdapter;
   private final JsonAdapter<PollType> nullablePollTypeAdapter;
   /**
    * One adapter for the primitive int, since max_selections is the only property here that cannot
    * be null.
    */
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<List<PollAnswer>> nullableListOfPollAnswerAdapter;

   public PollCreationInfoJsonAdapter(Moshi moshi) {
      this.nullablePollQuestionAdapter = moshi.adapter(PollQuestion.class, Collections.emptySet(), "question");
      this.nullablePollTypeAdapter = moshi.adapter(PollType.class, Collections.emptySet(), "kind");
      this.intAdapter = moshi.adapter(int.class, Collections.emptySet(), "maxSelections");
      // The answers adapter is built for List<PollAnswer>, so each element is read through the
      // PollAnswer adapter Moshi finds for that type.
      this.nullableListOfPollAnswerAdapter = moshi.adapter(Types.newParameterizedType(List.class, PollAnswer.class), Collections.emptySet(), "answers");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(PollCreationInfo)";
   }

   @Override
   public PollCreationInfo fromJson(JsonReader reader) throws IOException {
      PollQuestion question = null;
      PollType kind = null;
      // Boxed so that null means the key was never seen, which lets the constructor call below
      // tell absence apart from a value that was sent.
      Integer maxSelections = null;
      List<PollAnswer> answers = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               question = this.nullablePollQuestionAdapter.fromJson(reader);
               break;
            case 1:
               kind = this.nullablePollTypeAdapter.fromJson(reader);
               break;
            case 2:
               maxSelections = this.intAdapter.fromJson(reader);
               // An explicit "max_selections": null throws here instead of falling back to 1,
               // unlike an absent key.
               if (maxSelections == null) throw Util.unexpectedNull("maxSelections", "max_selections", reader);
               break;
            case 3:
               answers = this.nullableListOfPollAnswerAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      // Only absence triggers the default: an object without max_selections builds a poll with
      // maxSelections 1, while "max_selections": 3 gives 3 and 0 passes through unchanged;
      // question, kind and answers stay null when absent.
      return new PollCreationInfo(question, kind, maxSelections != null ? maxSelections : 1, answers);
   }

   @Override
   public void toJson(JsonWriter writer, PollCreationInfo value_) throws IOException {
      // Writing a null PollCreationInfo is refused; callers that may hold null must use the
      // adapter's nullSafe() wrapper.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("question");
      this.nullablePollQuestionAdapter.toJson(writer, value_.getQuestion());
      writer.name("kind");
      this.nullablePollTypeAdapter.toJson(writer, value_.getKind());
      // maxSelections is always written as a number, so a poll read without the key is written
      // back with "max_selections": 1.
      writer.name("max_selections");
      this.intAdapter.toJson(writer, value_.getMaxSelections());
      writer.name("answers");
      this.nullableListOfPollAnswerAdapter.toJson(writer, value_.getAnswers());
      writer.endObject();
   }
}
