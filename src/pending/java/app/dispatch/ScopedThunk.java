/*
 * One-argument callback whose kind decides both what the argument is and what happens to it. Kind
 * 0 draws a text field: one highlighted range chosen by priority, then the text itself, clipped to
 * the layout when it overflows. Kind 1 logs a session disconnect failure and passes the error on.
 * Kind 2 fills a text context menu from the current selection and clipboard, and the other kinds
 * forward to view model methods. The target and the two extras are cast per kind, so a mismatched
 * constructor call only fails when invoke runs.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.key.BaseEncryptHelper;
import com.ralrator.mewwalletui.feature.create.viewmodel.GeneratingViewModel;
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel;

import java.util.List;

import app.compose.host.ActionDispatcher;
import app.core.VoidResult;
import app.di.definitions.LongValueWrapper;
import app.di.definitions.ParagraphStack;
import app.di.definitions.PlatformParagraphStyle;
import app.di.definitions.StyleSource;
import app.di.definitions.TextString;
import app.drawing.DrawingScope;
import app.drawing.DrawingStyle;
import app.drawing.FillStyle;
import app.functions.Function1;
import app.geometry.Bounds;
import app.graphics.DrawCanvas;
import app.graphics.DrawPaint;
import app.graphics.DropShadow;
import app.graphics.FillBrush;
import app.graphics.PackedColor;
import app.menu.MenuDivider;
import app.menu.MenuEntry;
import app.menu.MenuItem;
import app.menus.MenuBuilder;
import app.session.SessionEngine;
import app.shapes.BoundsFactory;
import app.style.Decoration;
import app.style.ForegroundStyle;
import app.support.ui.CopyAction;
import app.support.ui.CutAction;
import app.support.ui.MenuAction;
import app.support.ui.PasteAction;
import app.support.ui.ScopedLaunch;
import app.support.ui.SelectionLayoutState;
import app.textinput.CounterValue;
import app.textinput.OffsetMapper;
import app.util.maps.ItemList;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedThunk implements Function1 {
    /**
     * 0 through 3 have branches; every other value reaches the default, which expects an Either
     * argument.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object extra2;

    public ScopedThunk(Object target, Object extra, Object extra2, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
    }

    /**
     * The parameter is named for kind 0 only: kind 1 receives a Throwable, kind 2 a MenuBuilder,
     * kind 3 an Integer and the default an Either.
     */
    @Override
    public final Object invoke(Object drawScope) {
        switch (this.kind) {
            case 0:
                {
                    DrawingScope scope = (DrawingScope) drawScope;
                    StateHolder stateHolder = (StateHolder) this.target;
                    TextLayoutHolder holder = stateHolder.layoutHolder();
                    // Without a text layout nothing is drawn, not even the highlight, and the call
                    // still returns VoidResult.
                    if (holder != null) {
                        DrawCanvas a = scope.drawContext().canvas();
                        long addressBits = ((LongValueWrapper) stateHolder.selectionRange.getValue()).value;
                        long serialBits = ((LongValueWrapper) stateHolder.highlightRange.getValue()).value;
                        long floatBits = stateHolder.selectionColor;
                        // Only one range is painted per call, checked in this order: the state's
                        // selection range in selectionColor, else the highlight range in a faded
                        // text color, else the selection of the CounterValue in extra, again in
                        // selectionColor.
                        boolean hasSelection = !LongValueWrapper.isCollapsed(addressBits);
                        StyleSource layout = holder.layout;
                        DrawPaint paint = stateHolder.paint;
                        OffsetMapper offsetMapper = (OffsetMapper) this.extra2;
                        TextString textString = layout.input;
                        if (hasSelection) {
                            // start does not equal end
                            paint.setColor(floatBits);
                            // Both ends go through offsetMapper into transformed-text offsets
                            // before the path is built; when they map to the same offset nothing
                            // is drawn.
                            int capacity = offsetMapper.toTransformed(LongValueWrapper.startOf(addressBits));
                            int mod = offsetMapper.toTransformed(LongValueWrapper.endOf(addressBits));
                            if (capacity != mod) {
                                a.drawPath(layout.pathForRange(capacity, mod), paint);
                            }
                        } else if (!LongValueWrapper.isCollapsed(serialBits)) {
                            long styleColor = textString.style.color();
                            PackedColor color = new PackedColor(styleColor);
                            // A style color of 16L is treated as absent, so the highlight falls
                            // back to PackedColor.UNSPECIFIED.
                            if (styleColor == 16L) {
                                color = null;
                            }
                            long highlightTemp = (color != null) ? color.value : PackedColor.UNSPECIFIED;
                            // The highlight keeps the text color but scales its alpha by 0.2: a
                            // fully opaque color gives alpha 0.2, and an alpha of 0.5 gives 0.1.
                            paint.setColor(PackedColor.withAlpha(highlightTemp, PackedColor.alphaOf(highlightTemp) * 0.2f));

                            int fa = offsetMapper.toTransformed(LongValueWrapper.startOf(serialBits));
                            int ga = offsetMapper.toTransformed(LongValueWrapper.endOf(serialBits));
                            if (fa != ga) {
                                a.drawPath(layout.pathForRange(fa, ga), paint);
                            }
                        } else {
                            CounterValue extraParam = (CounterValue) this.extra;
                            if (!LongValueWrapper.isCollapsed(extraParam.selection)) {
                                paint.setColor(floatBits);
                                long serialBits2 = extraParam.selection;
                                int capacity = offsetMapper.toTransformed(LongValueWrapper.startOf(serialBits2));
                                int mod = offsetMapper.toTransformed(LongValueWrapper.endOf(serialBits2));
                                if (capacity != mod) {
                                    a.drawPath(layout.pathForRange(capacity, mod), paint);
                                }
                            }
                        }
                        long widthBytes = layout.size;
                        ParagraphStack paragraphs = layout.paragraphs;
                        // Clipping is considered when the int in the upper half of layout.size is
                        // below paragraphs.height or the layout reports visual overflow. An
                        // overflow setting of 3 on the text turns it off.
                        boolean requiresClip = (int) (widthBytes >> 32) < paragraphs.height || layout.hasVisualOverflow();
                        boolean useClip = requiresClip && textString.overflow != 3;
                        if (useClip) {
                            // clip drawing to the layout size
                            long widthBits = Float.floatToRawIntBits((int) (widthBytes >> 32));
                            long packedSize = widthBits << 32;
                            long heightBits = Float.floatToRawIntBits((int) (widthBytes & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
                            long packed = packedSize | heightBits;

                            Bounds clipRegion = BoundsFactory.fromOffsetAndSize(0L, packed);
                            // save comes before clipRect and restore runs in the finally block, so
                            // the clip is undone even if painting throws and never affects later
                            // drawing on this canvas.
                            a.save();
                            a.clipRect(clipRegion);
                        }
                        PlatformParagraphStyle p = textString.style.paragraphStyle;
                        Decoration decoration = p.decoration;
                        ForegroundStyle foreground = p.foreground;
                        // A missing decoration, shadow or draw style falls back to NONE, NONE or
                        // fill respectively before painting.
                        if (decoration == null) decoration = Decoration.NONE;
                        DropShadow shadow = p.shadow;
                        if (shadow == null) shadow = DropShadow.NONE;
                        DrawingStyle drawStyle = p.drawStyle;
                        if (drawStyle == null) drawStyle = FillStyle.INSTANCE;

                        try {
                            FillBrush brush = foreground.brush();
                            // A brush takes precedence over a plain color. An Unspecified
                            // foreground paints with alpha 1.0 when a brush is present, or with
                            // PackedColor.UNSPECIFIED as the color when it is not.
                            if (brush != null) {
                                float alpha = (foreground != ForegroundStyle.Unspecified.INSTANCE) ? foreground.alpha() : 1.0f;

                                ParagraphStack.paintBrush(paragraphs, a, brush, alpha, shadow, decoration, drawStyle);
                            } else {
                                long bg = (foreground != ForegroundStyle.Unspecified.INSTANCE) ? foreground.color() : PackedColor.UNSPECIFIED;

                                ParagraphStack.paintColor(paragraphs, a, bg, shadow, decoration, drawStyle);
                            }
                        } finally {
                            if (useClip) {
                                a.restore();
                            }
                        }
                        return VoidResult.INSTANCE;
                    }
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    Throwable error = (Throwable) drawScope;
                    SessionEngine client = (SessionEngine) this.target;
                    // The error is logged together with the topic from extra before the callback
                    // in extra2 receives the same Throwable, so the callback runs after logging on
                    // every error.
                    client.logger.error("Sending session disconnect error: " + error + " on topic: " + (String) this.extra);
                    Function1 cb = (Function1) this.extra2;
                    cb.invoke(error);
                    return VoidResult.INSTANCE;
                }
            case 2:
                {
                    MenuBuilder info = (MenuBuilder) drawScope;
                    MenuDivider divider = MenuDivider.INSTANCE;

                    // The same divider object opens and closes the menu, framing the item group;
                    // when no item qualifies, the menu holds just the two dividers.
                    info.entries.add(divider);

                    ContextMenuOption cut = ContextMenuOption.Cut;
                    SelectionLayoutState state = (SelectionLayoutState) this.target;
                    // Cut needs a non-empty selection, an editable field and a clipboard. Its
                    // task, launcher and action are built first, and the item is added only when
                    // this check passes.
                    boolean cutEnabled = (!LongValueWrapper.isCollapsed(state.currentValue().selection)) && state.isEditable() && state.clipboard != null;

                    CutAction cutTask = new CutAction(state, null);
                    CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                    // Each clipboard task is wrapped with the coroutine scope from extra in a
                    // ScopedLaunch, which becomes the callback of that item's MenuAction.
                    ScopedLaunch cutCallback = new ScopedLaunch(cutTask, coroutineScope);
                    Context context = (Context) this.extra2;
                    Resources cutResources = context.getResources();
                    MenuAction cutAction = new MenuAction(0, cutCallback, null);
                    ItemList<MenuEntry> entries = info.entries;
                    if (cutEnabled) {
                        Object key = cut.getKey();
                        String label = cutResources.getString(cut.getStringId_9Hzcbyc());
                        int drawable = cut.getDrawableId_3I4p1mQ();
                        entries.add(new MenuItem(key, label, drawable, cutAction));
                    }

                    ContextMenuOption copy = ContextMenuOption.Copy;
                    // Copy needs only a non-empty selection and a clipboard, so it also appears
                    // for text that is not editable.
                    boolean copyEnabled = ((!LongValueWrapper.isCollapsed(state.currentValue().selection)) && state.clipboard != null);
                    CopyAction copyTask = new CopyAction(state, null);
                    ScopedLaunch copyCallback = new ScopedLaunch(copyTask, coroutineScope);
                    Resources copyResources = context.getResources();
                    MenuAction copyAction = new MenuAction(0, copyCallback, null);
                    if (copyEnabled) {
                        Object key = copy.getKey();
                        String label = copyResources.getString(copy.getStringId_9Hzcbyc());
                        int drawable = copy.getDrawableId_3I4p1mQ();
                        entries.add(new MenuItem(key, label, drawable, copyAction));
                    }

                    ContextMenuOption paste = ContextMenuOption.Paste;
                    // Paste ignores the selection but needs an editable field, a clipboard and
                    // clipboardHasContent to be true.
                    boolean pasteEnabled = state.isEditable() && ((Boolean) state.clipboardHasContent.getValue()).booleanValue() && state.clipboard != null;
                    PasteAction pasteTask = new PasteAction(state, null);
                    ScopedLaunch pasteCallback = new ScopedLaunch(pasteTask, coroutineScope);
                    Resources pasteResources = context.getResources();
                    MenuAction pasteAction = new MenuAction(0, pasteCallback, null);
                    if (pasteEnabled) {
                        Object key = paste.getKey();
                        String label = pasteResources.getString(paste.getStringId_9Hzcbyc());
                        int drawable = paste.getDrawableId_3I4p1mQ();
                        entries.add(new MenuItem(key, label, drawable, pasteAction));
                    }

                    ContextMenuOption selectAll = ContextMenuOption.SelectAll;
                    long currentSelection = state.currentValue().selection;
                    // abs makes the length independent of direction: a selection from 8 back to 3
                    // counts as 5.
                    int currentLen = Math.abs(LongValueWrapper.endOf(currentSelection) - LongValueWrapper.startOf(currentSelection));
                    // Select all is hidden only when the selection length equals the text
                    // length. For example, 10 selected on 10 characters hides it, and 5 selected
                    // shows it.
                    boolean selectAllEnabled = currentLen != state.currentValue().annotated.text.length();
                    // Select all pairs ActionDispatcher(state, 2) with CallbackThunk(state, 4),
                    // whose invoke returns whether the state is not disabled.
                    CallbackThunk selectCurrent = new CallbackThunk(state, 4);
                    ActionDispatcher selectAllEndAction = new ActionDispatcher(state, 2);
                    Resources selectAllResources = context.getResources();
                    MenuAction selectAllFuncs = new MenuAction(0, selectAllEndAction, selectCurrent);

                    if (selectAllEnabled) {
                        Object key = selectAll.getKey();
                        String label = selectAllResources.getString(selectAll.getStringId_9Hzcbyc());
                        int drawable = selectAll.getDrawableId_3I4p1mQ();
                        entries.add(new MenuItem(key, label, drawable, selectAllFuncs));
                    }

                    ContextMenuOption autofill = ContextMenuOption.Autofill;
                    // Autofill is offered only in an editable field with a collapsed selection, so
                    // it never appears together with Cut or Copy.
                    boolean autofillEnabled = state.isEditable() && LongValueWrapper.isCollapsed(state.currentValue().selection);
                    ReferenceInvoker autofillHandler = new ReferenceInvoker(state, 3);
                    Resources autoResources = context.getResources();
                    MenuAction autofillAction = new MenuAction(0, autofillHandler, null);

                    if (autofillEnabled) {
                        Object key = autofill.getKey();
                        String label = autoResources.getString(autofill.getStringId_9Hzcbyc());
                        int drawable = autofill.getDrawableId_3I4p1mQ();
                        entries.add(new MenuItem(key, label, drawable, autofillAction));
                    }

                    // The closing divider follows the last enabled item. Items always appear in
                    // the order Cut, Copy, Paste, Select all, Autofill.
                    entries.add(divider);
                    return VoidResult.INSTANCE;
                }
            case 3:
                {
                    // For kind 3 the argument must be an Integer; it is unboxed and passed last,
                    // after the application and the string from the extras.
                    int timeout = ((Integer) drawScope).intValue();
                    return MainWalletViewModel.onWalletAddressGenerated((MainWalletViewModel) this.target, (Application) this.extra, (String) this.extra2, timeout);
                }
            default:
                {
                    // The default branch forwards the Either result together with the encrypt
                    // helper and the list held in the extras.
                    Either result0 = (Either) drawScope;
                    return GeneratingViewModel.handleResetWalletResult((GeneratingViewModel) this.target, (BaseEncryptHelper) this.extra, (List) this.extra2, result0);
                }
        }
    }
}
