// moved from TypefaceConsumer.accept case 3 (kind 3 is only built for emoji pickers; this body read window rows), lines 40-44
                BmiModeSelector view3 = (BmiModeSelector) target;
                LayoutSnapshot layoutInfo = (LayoutSnapshot) result;
                RowAdapter rowViewArray = (RowAdapter) view3.rowData;
                rowViewArray.update(layoutInfo.rows);
                return;
