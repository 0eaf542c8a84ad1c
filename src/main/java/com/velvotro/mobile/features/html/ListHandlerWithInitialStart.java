/*
 * Turns HTML ol and ul blocks into Markwon list-item spans, numbering ordered items from the tag's
 * start attribute and giving bullet items a nesting depth. handle() checks the tag, reads the
 * first number with parseStart() and the depth with currentBulletListLevel(), then for each child
 * first visits its nested tags and, for li children, writes list type and number or level into the
 * visitor's RenderProps before asking the ListItem span factory for spans over that child's text
 * range.
 */
package com.velvotro.mobile.features.html;

import androidx.annotation.NonNull;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.commonmark.node.ListItem;

/**
 * Handles html ol/ul tags, honouring the start attribute of ordered lists.
 */
public class ListHandlerWithInitialStart extends TagHandler {

    private static final String START_KEY = "start";

    @Override
    public void handle(
            @NonNull MarkwonVisitor visitor,
            @NonNull MarkwonHtmlRenderer renderer,
            @NonNull HtmlTag tag
    ) {

        // Only block tags have the children and text range used below, so inline tags are skipped.
        if (!tag.isBlock()) {
            return;
        }

        final HtmlTag.Block block = tag.getAsBlock();

        final boolean isOl = "ol".equals(block.name());
        final boolean isUl = "ul".equals(block.name());

        if (!isOl && !isUl) {
            return;
        }

        final MarkwonConfiguration configuration = visitor.configuration();
        final RenderProps props = visitor.renderProps();

        // Null when no ListItem span factory is configured; children are then still visited but no
        // list spans are set.
        final SpanFactory spanFactory = configuration.spansFactory()
                .get(ListItem.class);

        // for ordered list if we have attribute start -> parse initial
        int orderedListItemStart = parseStart(block.attributes().containsKey(START_KEY) ? block.attributes().get(START_KEY) : "1");
        // Counts enclosing ol and ul blocks, so a top-level list is level 0 and a ul inside one ol
        // is level 1; it is computed for ordered lists too but used only for bullets.
        int bulletListItemLevel = currentBulletListLevel(block);

        final Iterator<HtmlTag.Block> iterator = block.children().iterator();
        while (iterator.hasNext()) {
            final HtmlTag.Block li = iterator.next();
            visitChildren(visitor, renderer, li);

            // Non-li children are rendered but get no span and do not advance the number, so start
            // 3 with children li, p, li numbers them 3 and 4.
            if (spanFactory == null
                    || !"li".equals(li.name())) {
                continue;
            }

            if (isOl) {
                // These RenderProps belong to the whole visit and are overwritten for each item,
                // so they must be set right before getSpans reads them.
                CoreProps.LIST_ITEM_TYPE.set(props, CoreProps.ListItemType.ORDERED);
                CoreProps.ORDERED_LIST_ITEM_NUMBER.set(props, orderedListItemStart);
                orderedListItemStart++;
            } else {
                CoreProps.LIST_ITEM_TYPE.set(props, CoreProps.ListItemType.BULLET);
                CoreProps.BULLET_LIST_ITEM_LEVEL.set(props, bulletListItemLevel);
            }
            SpannableBuilder.setSpans(
                    visitor.builder(),
                    spanFactory.getSpans(configuration, props),
                    li.start(),
                    li.end());

        }
    }

    @NonNull
    @Override
    public Collection<String> supportedTags() {
        return Arrays.asList(
                "ol",
                "ul"
        );
    }

    private static int parseStart(String value) {
        if (value == null) {
            return 1;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static int currentBulletListLevel(@NonNull HtmlTag.Block block) {
        int level = 0;
        block = block.parent();
        while (block != null) {
            if ("ul".equals(block.name()) || "ol".equals(block.name())) {
                level += 1;
            }
            block = block.parent();
        }
        return level;
    }
}
