package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConverterDispatcher implements UnaryFunction {
    // Selects which conversion apply() performs.
    public final byte tag;

    public ConverterDispatcher(Gate gate) {
        this.tag = (byte) 10;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                Names names = (Names) input;
                if (names.isActive()) {
                    names.setDirty(false);
                }

                return unit;
            }
            case 1: {
                Names names = (Names) input;
                if (names.isActive()) {
                    names.setStale(false);
                }

                return unit;
            }
            case 2: {
                Names names = (Names) input;
                if (names.isActive()) {
                    names.setStale(false);
                }

                return unit;
            }
            case 3: {
                return !((FlagSource) input).isSet();
            }
            case 4: {
                InvalidationState state = (InvalidationState) input;
                state.pending = true;
                state.invalidated = true;
                return unit;
            }
            case 5: {
                ScopeToken token = (ScopeToken) input;
                return unit;
            }
            case 6: {
                AttachableView view = (AttachableView) input;
                if (view.isAttachedToWindow()) {
                    view.refresh();
                }

                return unit;
            }
            case 7: {
                // Key and value joined by a control-character separator.
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return new StringBuilder().append(key).append("\u0002").append(value).toString();
            }
            case 8: {
                Context context = (Context) input;
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                ArrayList result = new ArrayList<>(activities.size());
                int count = activities.size();
                for (int index = 0; index < count; index++) {
                    ResolveInfo info = activities.get(index);
                    // Foreign activities must be exported and their permission granted.
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }

                    result.add(info);
                }

                return result;
            }
            case 9: {
                ((SemanticsReceiver) input).set(SemanticsKeys.PROGRESS_RANGE, ProgressRangeInfo.ZERO);
                return unit;
            }
            case 10: {
                ((CallScope) input).getClass();
                throw new UnsupportedCallException(0);
            }
            case 11: {
                LayoutContext context = (LayoutContext) input;
                return unit;
            }
            case 12: {
                return new SavedStateMap((Map) input);
            }
            case 13: {
                return input;
            }
            case 14: {
                List list = (List) input;
                Object firstValue = list.get(0);
                UnaryFunction restorer = ValueCodecs.provider13Wrapper.restorer;
                Boolean falseValue = Boolean.FALSE;
                SpanAttributes first = ObjectUtil.areEqual(firstValue, falseValue) || firstValue == null
                        ? null : (SpanAttributes) restorer.apply(firstValue);
                Object secondValue = list.get(1);
                SpanAttributes second = ObjectUtil.areEqual(secondValue, falseValue) || secondValue == null
                        ? null : (SpanAttributes) restorer.apply(secondValue);
                Object thirdValue = list.get(2);
                SpanAttributes third = ObjectUtil.areEqual(thirdValue, falseValue) || thirdValue == null
                        ? null : (SpanAttributes) restorer.apply(thirdValue);
                Object fourthValue = list.get(3);
                SpanAttributes fourth = !ObjectUtil.areEqual(fourthValue, falseValue) && fourthValue != null
                        ? (SpanAttributes) restorer.apply(fourthValue) : null;
                return new StyleSet(first, second, third, fourth);
            }
            case 15: {
                List list = (List) input;
                Object rangesValue = list.get(1);
                EventWrapper codec = ValueCodecs.source24Wrapper;
                List ranges = ObjectUtil.areEqual(rangesValue, Boolean.FALSE) || rangesValue == null
                        ? null : (List) codec.restorer.apply(rangesValue);
                Object textValue = list.get(0);
                String text = null;
                if (textValue != null) {
                    text = (String) textValue;
                }

                text.getClass();
                return new RangedText(ranges, text);
            }
            case 16: {
                int value = (Integer) input;
                return new TextAlignValue(value);
            }
            case 17: {
                List list = (List) input;
                float first = ((Number) list.get(0)).floatValue();
                float second = ((Number) list.get(1)).floatValue();
                return new FloatPair(first, second);
            }
            case 18: {
                List list = (List) input;
                Object none = IndentPair.NONE;
                Object firstValue = list.get(0);
                UnitType[] types = TextUnit.TYPES;
                UnaryFunction restorer = ValueCodecs.provider15Wrapper.restorer;
                Boolean falseValue = Boolean.FALSE;
                ObjectUtil.areEqual(firstValue, falseValue);
                TextUnit firstUnit;
                if (firstValue != null) {
                    firstUnit = (TextUnit) restorer.apply(firstValue);
                } else {
                    firstUnit = null;
                }

                firstUnit.getClass();
                long firstPacked = firstUnit.packedValue;
                Object secondValue = list.get(1);
                ObjectUtil.areEqual(secondValue, falseValue);
                TextUnit secondUnit = null;
                if (secondValue != null) {
                    secondUnit = (TextUnit) restorer.apply(secondValue);
                }

                secondUnit.getClass();
                long secondPacked = secondUnit.packedValue;
                return new IndentPair(firstPacked, secondPacked);
            }
            case 19: {
                Object defaultWeight = FontWeight.Normal;
                int value = (Integer) input;
                return new FontWeight(value);
            }
            case 20: {
                float value = (Float) input;
                return new ScaleValue(value);
            }
            case 21: {
                List list = (List) input;
                Object startValue = list.get(0);
                Integer start;
                if (startValue != null) {
                    start = (Integer) startValue;
                } else {
                    start = null;
                }

                start.getClass();
                int startInt = start.intValue();
                Object endValue = list.get(1);
                Integer end = null;
                if (endValue != null) {
                    end = (Integer) endValue;
                }

                end.getClass();
                long packed = RangeUtil.packRange(startInt, end.intValue());
                return new RangeValue(packed);
            }
            case 22: {
                List list = (List) input;
                Object none = Shadow.None;
                Object colorValue = list.get(0);
                int flags = TransformValue.FLAGS;
                Boolean falseValue = Boolean.FALSE;
                ObjectUtil.areEqual(colorValue, falseValue);
                TransformValue color;
                if (colorValue != null) {
                    if (ObjectUtil.areEqual(colorValue, Boolean.FALSE)) {
                        color = new TransformValue(TransformValue.UNSPECIFIED);
                    } else {
                        color = new TransformValue(Units.fromInt((Integer) colorValue));
                    }
                } else {
                    color = null;
                }

                color.getClass();
                long colorPacked = color.value;
                Object offsetValue = list.get(1);
                EventWrapper codec = ValueCodecs.provider3Wrapper;
                ObjectUtil.areEqual(offsetValue, falseValue);
                OffsetValue offset;
                if (offsetValue != null) {
                    offset = (OffsetValue) codec.restorer.apply(offsetValue);
                } else {
                    offset = null;
                }

                offset.getClass();
                long offsetPacked = offset.packed;
                Object blurValue = list.get(2);
                Float blur = null;
                if (blurValue != null) {
                    blur = (Float) blurValue;
                }

                blur.getClass();
                return new Shadow(blur.floatValue(), colorPacked, offsetPacked);
            }
            case 23: {
                int value = (Integer) input;
                return new LineBreakValue(value);
            }
            case 24: {
                List list = (List) input;
                Object nameValue = list.get(0);
                String name;
                if (nameValue != null) {
                    name = (String) nameValue;
                } else {
                    name = null;
                }

                name.getClass();
                Object styleValue = list.get(1);
                EventWrapper codec = ValueCodecs.provider17Wrapper;
                StyleSet style = !ObjectUtil.areEqual(styleValue, Boolean.FALSE) && styleValue != null
                        ? (StyleSet) codec.restorer.apply(styleValue) : null;
                return new NamedStyle(name, style);
            }
            case 25: {
                int value = (Integer) input;
                return new TextDirectionValue(value);
            }
            case 26: {
                int value = (Integer) input;
                return new StyleValue(value);
            }
            case 27: {
                List list = (List) input;
                ArrayList items = new ArrayList<>(list.size());
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    Object itemValue = list.get(index);
                    EventWrapper codec = ValueCodecs.provider6Wrapper;
                    TextRange item;
                    if (ObjectUtil.areEqual(itemValue, Boolean.FALSE) || itemValue == null) {
                        item = null;
                    } else {
                        item = (TextRange) codec.restorer.apply(itemValue);
                    }

                    item.getClass();
                    items.add(item);
                }

                return items;
            }
            case 28: {
                int value = (Integer) input;
                return new FontStyleValue(value);
            }
            default: {
                int value = (Integer) input;
                return new FontSynthesisValue(value);
            }
        }
    }

    public ConverterDispatcher(byte tag) {
        this.tag = tag;
    }
}
